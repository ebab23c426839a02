package com.dortalor.sdk.ads

import com.dortalor.android.sdk.ads.model.DortaLorAdError

/** Told when one house-ad request has loaded its ad or failed. */
interface AdLoadListener {
    fun onAdLoaded()
    fun onAdFailedToLoad(error: DortaLorAdError)
}
