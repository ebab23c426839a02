/*
 * Builds log text for a failed ad show, including the screen and error.
 */
package com.google.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.pub.IKAdError

internal class AdShowFailMessage(
    private val screen: String,
    private val error: IKAdError
) : Function0<String> {

    override fun invoke(): String =
        "screen=$screen onAdsShowFail $error"
}
