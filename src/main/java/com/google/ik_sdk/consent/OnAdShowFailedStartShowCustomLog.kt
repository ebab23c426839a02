/*
 * Builds the log line marking the custom fallback start for a screen.
 */
package com.google.ik_sdk.consent

internal class OnAdShowFailedStartShowCustomLog(
    private val screen: String,
) : () -> String {
    override fun invoke(): String = "$screen, onAdShowFailed start showCustom"
}
