/*
 * Feeds banner load results to a waiting coroutine. On success the view is timestamped and kept in
 * the controller's banners. On failure the error is recorded. Display events are ignored.
 */
package com.dortalor.sdk.ads

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdListener
import com.dortalor.android.sdk.ads.model.DortaLorAdError
import kotlin.coroutines.Continuation

class BannerLoadListener(
    private val manager: AdViewController,
    private val continuation: Continuation<Boolean>,
    private val view: AdWebView
) : DortaLorAdListener {
    override fun onAdLoaded() {
        view.timeLoaded = System.currentTimeMillis()
        manager.banners.add(view)
        // Resumes last, after the view is stored, so the awaiting caller already finds it in
        // banners.
        ContinuationUtils.resumeSafely(true, continuation)
    }

    override fun onAdFailedToLoad(error: DortaLorAdError) {
        manager.lastError = error
        ContinuationUtils.resumeSafely(false, continuation)
    }

    /**
     * Display-phase callbacks are no-ops because this listener only serves the load.
     */
    override fun onAdOpened() {}

    override fun onAdClicked() {}

    override fun onAdImpression(adId: String) {}

    override fun onAdClosed() {}
}
