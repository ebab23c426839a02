/*
 * Builds a deferred log line for a show failure on a screen, including the error in its string
 * form.
 */
package com.google.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.pub.IKAdError

internal class ShowFailLog(
    private val screen: String,
    private val error: IKAdError
) : () -> String {
    override fun invoke(): String {
        return "screen=$screen onAdShowFail $error"
    }
}
