/*
 * Constant message that ShowFirstAdCoroutine2 logs after handling the interstitial path.
 */
package com.google.ik_sdk.ads

object InterstitialCoreRunLog : () -> String {
    override fun invoke(): String =
        "showInterstitialAdCore run"
}
