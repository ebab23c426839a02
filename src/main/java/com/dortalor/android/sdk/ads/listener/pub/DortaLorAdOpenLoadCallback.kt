package com.dortalor.android.sdk.ads.listener.pub

import com.dortalor.android.sdk.ads.model.DortaLorAdError
import com.dortalor.android.sdk.ads.model.open.DortaLorOpenAd

/** Told the result of loading a house app-open ad. */
interface DortaLorAdOpenLoadCallback {
    fun onAdLoaded(ad: DortaLorOpenAd)
    fun onAdFailedToLoad(error: DortaLorAdError)
}
