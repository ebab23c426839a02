package com.dortalor.sdk.ads

import com.dortalor.android.sdk.ads.model.DortaLorAdError

/** Told the result of loading a house full-screen ad: the ad, or why none loaded. */
interface AdLoadCallback {
    fun onAdLoaded(fullScreenAd: FullScreenAdData)
    fun onAdFailedToLoad(error: DortaLorAdError)
}
