/*
 * Sits between an inner ad source and the view's own listener, forwarding each event while
 * updating the view. A load marks the view loaded and restarts refresh if attached, and an
 * impression records its ad id first.
 */
package com.dortalor.sdk.ads

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdListener
import com.dortalor.android.sdk.ads.model.DortaLorAdError
import com.dortalor.android.sdk.ads.model.banner.DortaLorAdView

internal class MinPriorityFilter(private val view: DortaLorAdView) : DortaLorAdListener {
    override fun onAdClicked() {
        view.adListener?.onAdClicked()
    }

    override fun onAdClosed() {
        view.adListener?.onAdClosed()
    }

    override fun onAdFailedToLoad(error: DortaLorAdError) {
        // During a recall, the failure never reaches the listener; instead the view is marked
        // loaded and refresh restarts.
        if (view.isRecall) {
            view.isLoaded = true
            if (view.isAttachedToWindow) view.initRefresh()
        } else {
            view.adListener?.onAdFailedToLoad(error)
        }
    }

    override fun onAdImpression(adId: String) {
        view.adId = adId
        view.adListener?.onAdImpression(adId)
    }

    override fun onAdLoaded() {
        view.adListener?.onAdLoaded()
        view.isLoaded = true
        if (view.isAttachedToWindow) view.initRefresh()
    }

    override fun onAdOpened() {
        view.adListener?.onAdOpened()
    }


}
