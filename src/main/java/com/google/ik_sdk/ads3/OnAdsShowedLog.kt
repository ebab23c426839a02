/*
 * Log message recording that an ad was shown on the given screen.
 */
package com.google.ik_sdk.ads3

class OnAdsShowedLog(
    private val screenId: String,
) : () -> String {
    override fun invoke(): String {
        return "screen=$screenId onAdsShowed"
    }
}
