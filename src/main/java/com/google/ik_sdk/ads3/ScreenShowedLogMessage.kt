/*
 * Builds the log line recording that a screen's ad was shown.
 */
package com.google.ik_sdk.ads3

internal class ScreenShowedLogMessage(private val screenId: String) : () -> String {
    override fun invoke(): String {
        return "screen=$screenId onAdsShowed"
    }

}
