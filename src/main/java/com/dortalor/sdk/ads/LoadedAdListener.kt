/*
 * Handles the load result of an AdWebView built from an ad response. Success passes the view and a
 * formatted createdAt to onWebViewLoaded without resuming anything here. Failure records the error
 * on the underlying loader and resumes its continuation with false.
 */
package com.dortalor.sdk.ads

import com.dortalor.android.sdk.ads.data.sources.remote.model.DortaLorAdResponse
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdListener
import com.dortalor.android.sdk.ads.model.DortaLorAdError

class LoadedAdListener(
    private val loader: WebAdLoadedCallback,
    private val ad: AdWebView,
    private val response: DortaLorAdResponse
) : DortaLorAdListener {
    override fun onAdLoaded() {
        val expirationTime = DateFormatter.format(response.data?.createdAt)
        loader.onWebViewLoaded(ad, expirationTime)
    }

    override fun onAdFailedToLoad(error: DortaLorAdError) {
        loader.loader.lastError = error
        ContinuationUtils.resumeSafely(false, loader.continuation)
    }

    override fun onAdOpened() {}
    override fun onAdClosed() {}
    override fun onAdClicked() {}
    override fun onAdImpression(adId: String) {}
}
