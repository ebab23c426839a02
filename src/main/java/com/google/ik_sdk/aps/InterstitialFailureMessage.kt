/*
 * Supplies a fixed message saying the interstitial fetch failed, returned on each invoke.
 */
package com.google.ik_sdk.aps

internal class InterstitialFailureMessage : () -> String {
    override fun invoke(): String = "Failed to fetch the interstitial ad."
}
