/*
 * Relays FairBid banner events into the state of an IkBannerAd, clearing its loading flag on a
 * load or an error.
 */
package com.google.ik_sdk.ads6

import com.fyber.fairbid.ads.ImpressionData
import com.fyber.fairbid.ads.banner.BannerError
import com.fyber.fairbid.ads.banner.BannerListener
import com.google.ik_sdk.aps.AdErrorReporter

internal class BannerAdListener(
    val loader: IkBannerAd,
) : BannerListener {

    override fun onRequestStart(placementId: String, requestId: String) {

    }

    override fun onError(placementId: String, error: BannerError) {
        // Every error is reported with the same fixed code and message, whatever the BannerError
        // holds.
        AdErrorReporter.report(102, "No ads to show", "com.google.ads.mediation.ikm_sdk.customevent", loader.loadCallback)
        loader.loading = false
    }

    override fun onClick(placementId: String) {
        loader.adCallback?.reportAdClicked()
    }

    override fun onLoad(placementId: String) {
        loader.loading = false
        // onSuccess returns the banner callback; until it is stored here, the click and show
        // handlers do nothing.
        loader.adCallback = loader.loadCallback.onSuccess(loader)
    }

    override fun onShow(placementId: String, impressionData: ImpressionData) {
        impressionData.creativeId
        loader.adCallback?.onAdOpened()
    }
}
