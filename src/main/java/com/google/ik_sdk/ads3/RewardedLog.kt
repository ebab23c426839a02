/*
 * Builds a deferred log line that marks a rewarded event for a screen.
 */
package com.google.ik_sdk.ads3

internal class RewardedLog(private val screen: String) : () -> String {
    override fun invoke(): String {
        return "screen=" + screen + " onAdsRewarded"
    }
}
