/*
 * Bridges an internal load callback to the public open-ad callback, copying the loaded data,
 * revenue and network name onto the wrapped ad before passing it on.
 */
package com.dortalor.sdk.ads

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdOpenLoadCallback
import com.dortalor.android.sdk.ads.model.DortaLorAdError
import com.dortalor.android.sdk.ads.model.open.DortaLorOpenAd

/**
 * Adapter from internal AdLoadCallback to public DortaLorAdOpenLoadCallback
 */
internal class AdLoadCallbackAdapter(
    private val callback: DortaLorAdOpenLoadCallback,
    private val ad: DortaLorOpenAd
) : AdLoadCallback {
    override fun onAdLoaded(fullScreenAd: FullScreenAdData) {
        ad.fullScreenAd = fullScreenAd
        ad.revenue = fullScreenAd.adRevenue
        ad.networkName = fullScreenAd.networkName
        // The fields are set first so the listener receives an ad that is already filled in.
        callback.onAdLoaded(ad)
    }

    override fun onAdFailedToLoad(error: DortaLorAdError) {
        callback.onAdFailedToLoad(error)
    }
}
