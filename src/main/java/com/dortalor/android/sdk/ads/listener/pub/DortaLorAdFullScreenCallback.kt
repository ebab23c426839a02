package com.dortalor.android.sdk.ads.listener.pub

import com.dortalor.android.sdk.ads.model.DortaLorAdError

/**
 * Events of a house full-screen ad (interstitial or app-open) while it shows.
 */
interface DortaLorAdFullScreenCallback {
    fun onAdShowed()
    fun onAdDismissed()
    fun onAdFailedToShow(error: DortaLorAdError)
    fun onAdImpression(adId: String)
    fun onAdClicked()
}
