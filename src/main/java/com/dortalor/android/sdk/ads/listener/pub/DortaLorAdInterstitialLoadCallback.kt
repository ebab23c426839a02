package com.dortalor.android.sdk.ads.listener.pub

import com.dortalor.android.sdk.ads.model.DortaLorAdError
import com.dortalor.android.sdk.ads.model.interstital.DortaLorInterstitialAd

/** Told the result of loading a house interstitial. */
interface DortaLorAdInterstitialLoadCallback {
    fun onAdLoaded(ad: DortaLorInterstitialAd)
    fun onAdFailedToLoad(error: DortaLorAdError)
}
