/*
 * Relays full-screen ad events from the activity. Impressions and clicks go to the ad's
 * fullScreenCallback, while opening and clicking send each tracker URL through AdsExecutor. If
 * fullScreenAd is null, every event does nothing.
 */
package com.dortalor.sdk.ads

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdListener
import com.dortalor.android.sdk.ads.model.DortaLorAdError
import com.dortalor.android.sdk.ads.view.DortaLorAdActivity

class FullScreenAdListener(private val activity: DortaLorAdActivity) : DortaLorAdListener {
    override fun onAdLoaded() {

    }

    override fun onAdFailedToLoad(adError: DortaLorAdError) {

    }

    override fun onAdImpression(adId: String) {
        activity.fullScreenAd?.fullScreenCallback?.onAdImpression(adId)
    }

    /**
     * Impression trackers fire when the ad opens, not in onAdImpression.
     */
    override fun onAdOpened() {
        activity.fullScreenAd?.impressionTracker?.forEach { url ->
            AdsExecutor.sendRequest(url)
        }
    }

    override fun onAdClosed() {

    }

    override fun onAdClicked() {
        activity.fullScreenAd?.fullScreenCallback?.onAdClicked()
        activity.fullScreenAd?.clickTracker?.forEach { url ->
            AdsExecutor.sendRequest(url)
        }
    }
}
