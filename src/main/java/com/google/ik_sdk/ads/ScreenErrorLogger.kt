/*
 * Log line for a failed load; the error text comes from IKAdError's toString through string
 * interpolation.
 */
package com.google.ik_sdk.ads

import com.dortalor.android.sdk.data.dto.pub.IKAdError

class ScreenErrorLogger(
    val screen: String,
    val error: IKAdError
) : () -> String {

    override fun invoke(): String = "screen = $screen error = $error"
}
