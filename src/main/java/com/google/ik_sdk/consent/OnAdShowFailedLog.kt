/*
 * Builds the show-failure log line from the screen name and the error's string form.
 */
package com.google.ik_sdk.consent

import com.dortalor.android.sdk.data.dto.pub.IKAdError

internal class OnAdShowFailedLog(
    private val screen: String,
    private val error: IKAdError,
) : () -> String {
    override fun invoke(): String = "$screen, onAdShowFailed $error"
}
