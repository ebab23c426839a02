package com.google.ik_sdk.ads3

/** Log text of an interstitial show that passed its checks and is handed to the show. */
internal object StringKey : () -> String {
    override fun invoke(): String = "showInterstitialAd start show"
}
