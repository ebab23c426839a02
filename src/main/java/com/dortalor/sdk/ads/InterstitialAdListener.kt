/*
 * Bridges one interstitial web ad's load result to a suspended fetch. On success it queues the ad
 * in the manager's pendingAds and resumes with true. On failure it stores the error in lastError
 * and resumes with false. Display events are ignored.
 */
package com.dortalor.sdk.ads

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdListener
import com.dortalor.android.sdk.ads.model.DortaLorAdError
import com.dortalor.android.sdk.ads.model.DortaLorAdFormat
import com.dortalor.android.sdk.ads.model.DortaLorAdType
import kotlin.coroutines.Continuation

class InterstitialAdListener(
    private val loader: FullScreenAdManager,
    private val continuation: Continuation<Any?>,
    private val ad: AdWebView,
    private val format: DortaLorAdFormat
) : DortaLorAdListener {
    override fun onAdLoaded() {
        loader.pendingAds.add(
            FullScreenAdData(
                ad, DortaLorAdType.DISPLAY.value, null, ad.networkName, format.value, ad.revenue, System.currentTimeMillis()
            )
        )
        // The entry is queued, stamped with the current time, before resuming, so the waiting
        // caller already finds it in pendingAds.
        ContinuationUtils.resumeSafely(true, continuation)
    }

    override fun onAdFailedToLoad(error: DortaLorAdError) {
        loader.lastError = error
        ContinuationUtils.resumeSafely(false, continuation)
    }

    override fun onAdOpened() {}
    override fun onAdClosed() {}
    override fun onAdClicked() {}
    override fun onAdImpression(adId: String) {}
}
