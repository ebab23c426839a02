package com.dortalor.sdk.ads

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdListener
import com.dortalor.android.sdk.ads.model.DortaLorAdError
import com.dortalor.android.sdk.ads.model.banner.DortaLorAdView

/**
 * A house banner's own listener: keeps the view's loaded state (a loaded banner starts its
 * refresh timer) and passes every event on to the listener the app set.
 */
class AdViewListener(private val view: DortaLorAdView) : DortaLorAdListener {
    override fun onAdLoaded() {
        view.isLoaded = true
        view.adListener?.onAdLoaded()
        view.initRefresh()
    }

    override fun onAdFailedToLoad(error: DortaLorAdError) {
        view.isLoaded = false
        view.adListener?.onAdFailedToLoad(error)
    }

    override fun onAdOpened() {
        view.adListener?.onAdOpened()
    }

    override fun onAdClosed() {
        view.adListener?.onAdClosed()
    }

    override fun onAdClicked() {
        view.adListener?.onAdClicked()
    }

    override fun onAdImpression(adId: String) {
        view.adListener?.onAdImpression(adId)
    }
}
