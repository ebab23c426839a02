package com.dortalor.android.sdk.ads.listener.pub

import com.dortalor.android.sdk.ads.data.sources.remote.model.DortaLorAdResponse
import com.dortalor.android.sdk.ads.model.DortaLorAdError

/** Told the result of a house-ad (DortaLor) request: the ad response, a failure, or no fill. */
interface DortaLorAdLoadCallback {
    fun onAdLoaded(adResponse: DortaLorAdResponse)

    fun onAdFailedToLoad(adError: DortaLorAdError)

    /** No ad for the request; reported as [DortaLorAdError.AD_NOT_AVAILABLE] unless overridden. */
    fun onNoFill() {
        onAdFailedToLoad(DortaLorAdError.AD_NOT_AVAILABLE)
    }
}
