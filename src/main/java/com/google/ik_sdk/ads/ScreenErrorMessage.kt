/*
 * Screen failure message; the error part of the text comes from IKAdError's toString when invoked.
 */
package com.google.ik_sdk.ads

import com.dortalor.android.sdk.data.dto.pub.IKAdError

class ScreenErrorMessage(
    val screen: String,
    val error: IKAdError
) : () -> String {

    override fun invoke(): String = "screen = $screen error = $error"
}
