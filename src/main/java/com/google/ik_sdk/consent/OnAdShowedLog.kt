/*
 * Builds the log line recording that an ad showed on a screen.
 */
package com.google.ik_sdk.consent

internal class OnAdShowedLog(
    private val screen: String,
) : () -> String {
    override fun invoke(): String = "$screen, onAdShowed"
}
