/*
 * Builds the show-failure log text from the screen and the error's string form, only when called.
 */
package com.google.ik_sdk.ads5

import com.dortalor.android.sdk.data.dto.pub.IKAdError

internal class ShowFailedMessage(
    private val screen: String,
    private val error: IKAdError
) : () -> String {
    override fun invoke(): String = "$screen, onAdShowFailed $error"

}
