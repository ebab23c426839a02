package com.dortalor.sdk.ads

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdFullScreenCallback
import com.dortalor.android.sdk.ads.model.DortaLorAdError
import com.dortalor.android.sdk.ads.model.interstital.DortaLorInterstitialAd

/**
 * Passes a shown interstitial's events to its callback; once it is dismissed or fails to show,
 * the interstitial is emptied so it can't be shown again.
 */
internal class OpenAdDismissListener(
    private val interstitialAd: DortaLorInterstitialAd,
    private val adManager: FullScreenAdManager
) : DortaLorAdFullScreenCallback {
    override fun onAdShowed() {
        interstitialAd.fullScreenAdCallback?.onAdShowed()
    }

    override fun onAdDismissed() {
        interstitialAd.fullScreenAdCallback?.onAdDismissed()
        reset()
    }

    override fun onAdFailedToShow(error: DortaLorAdError) {
        interstitialAd.fullScreenAdCallback?.onAdFailedToShow(error)
        reset()
    }

    override fun onAdImpression(adId: String) {
        interstitialAd.fullScreenAdCallback?.onAdImpression(adId)
    }

    override fun onAdClicked() {
        interstitialAd.fullScreenAdCallback?.onAdClicked()
    }

    private fun reset() {
        interstitialAd.revenue = 0.0
        interstitialAd.networkName = ""
        interstitialAd.fullScreenAdCallback = null
        interstitialAd.fullScreenAd = null
    }
}
