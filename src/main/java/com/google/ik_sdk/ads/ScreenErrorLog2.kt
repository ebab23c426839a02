/*
 * Builds a deferred log message pairing a screen name with an ad error.
 */
package com.google.ik_sdk.ads

import com.dortalor.android.sdk.data.dto.pub.IKAdError

class ScreenErrorLog2(
    private val screen: String,
    private val error: IKAdError
): Function0<String> {
    override fun invoke(): String = "screen = $screen error = $error"
}
