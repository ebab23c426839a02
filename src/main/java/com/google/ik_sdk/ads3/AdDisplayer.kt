package com.google.ik_sdk.ads3

/**
 * The app's show listener (shown / dismissed / show failed), under the name the ads3 show-handler
 * listener gives it; the interstitial show hands it an InterstitialListenerWrapper.
 */
typealias AdDisplayer = listener.AdsListener
