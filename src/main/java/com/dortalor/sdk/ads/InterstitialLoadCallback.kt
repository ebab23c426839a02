/*
 * Adapts the internal AdLoadCallback to the public interstitial load callback: on success it
 * stores the loaded data, revenue and network name on the interstitial ad before reporting it
 * loaded, and it passes failures through unchanged.
 */
package com.dortalor.sdk.ads

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdInterstitialLoadCallback
import com.dortalor.android.sdk.ads.model.DortaLorAdError
import com.dortalor.android.sdk.ads.model.interstital.DortaLorInterstitialAd

internal class InterstitialLoadCallback(
    private val callback: DortaLorAdInterstitialLoadCallback,
    private val ad: DortaLorInterstitialAd
) : AdLoadCallback {

    override fun onAdLoaded(fullScreenAd: FullScreenAdData) {
        ad.fullScreenAd = fullScreenAd
        ad.revenue = fullScreenAd.adRevenue
        ad.networkName = fullScreenAd.networkName
        callback.onAdLoaded(ad)
    }

    override fun onAdFailedToLoad(error: DortaLorAdError) {
        callback.onAdFailedToLoad(error)
    }
}
