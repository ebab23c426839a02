/*
 * Adapts the IK interstitial load callback to IkLoadResult, so interstitial loads share its
 * success and failure reporting.
 */
package com.google.ik_sdk.banner2

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdInterstitialLoadCallback
import com.dortalor.android.sdk.ads.model.DortaLorAdError
import com.dortalor.android.sdk.ads.model.interstital.DortaLorInterstitialAd

/** An IK interstitial request's load callback. */
class InterstitialLoadListener(private val result: IkLoadResult) : DortaLorAdInterstitialLoadCallback {
    /**
     * The loaded interstitial is passed on as is; IkLoadResult wraps it.
     */
    override fun onAdLoaded(ad: DortaLorInterstitialAd) = result.loaded(ad)

    override fun onAdFailedToLoad(error: DortaLorAdError) = result.failed(error)
}
