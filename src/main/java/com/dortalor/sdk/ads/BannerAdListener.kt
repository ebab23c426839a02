/*
 * Relays a banner's opened, closed, clicked and impression events to the DortaLorAdView's current
 * listener; load success and failure are ignored.
 */
package com.dortalor.sdk.ads

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdListener
import com.dortalor.android.sdk.ads.model.DortaLorAdError
import com.dortalor.android.sdk.ads.model.banner.DortaLorAdView

class BannerAdListener(
    private val view: DortaLorAdView,
    private val loader: AdViewController,
    private val ad: AdWebView?
) : DortaLorAdListener {
    override fun onAdLoaded() {}
    override fun onAdFailedToLoad(error: DortaLorAdError) {}
    override fun onAdOpened() {
        view.currentAdListener.onAdOpened()
    }

    override fun onAdClosed() {
        view.currentAdListener.onAdClosed()
    }

    override fun onAdClicked() {
        view.currentAdListener.onAdClicked()
    }

    override fun onAdImpression(adId: String) {
        // Impressions are forwarded only within 3,600,000 ms (one hour) of timeLoaded, so an ad
        // loaded 61 minutes ago is dropped; a null ad or load time also drops it.
        val cs = ad?.timeLoaded ?: return
        val isFresh = System.currentTimeMillis() - cs < 3_600_000L
        if (isFresh) {
            view.currentAdListener.onAdImpression(adId)
        }
    }
}
