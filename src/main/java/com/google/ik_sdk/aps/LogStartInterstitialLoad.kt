/*
 * Returns a fixed log line announcing the start of an interstitial load, as a string supplier.
 */
package com.google.ik_sdk.aps

internal object LogStartInterstitialLoad : () -> String {
    override fun invoke(): String = "start loadInterstitialAd"
}
