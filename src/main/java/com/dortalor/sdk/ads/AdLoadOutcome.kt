package com.dortalor.sdk.ads

/** Hears that a web ad finished loading in [AdWebView], with its creation time in UTC. */
interface AdLoadOutcome {
    fun onWebViewLoaded(dortaLorWebAdView: AdWebView, timeUTC: String)
}
