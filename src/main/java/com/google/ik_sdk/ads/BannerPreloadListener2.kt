/*
 * Passes banner preload results to an optional callback, then writes a tagged log line naming the
 * screen.
 */
package com.google.ik_sdk.ads

import ads2.AdsController
import com.google.ik_sdk.listeners.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import callback.AdLoadCallback

class BannerPreloadListener2(
    private val screen: String,
    private val loadCallback: AdLoadCallback?
): AdLoadListener {
    /**
     * The callback may be null, and the log line is written either way.
     */
    override fun onAdLoadFail(error: IKAdError) {
        loadCallback?.reportLoadFailure(error)
        AdsController.runTagged("preloadBannerAd") { "screen = $screen error = $error" }
    }

    override fun onAdLoaded() {
        loadCallback?.reportLoaded()
        AdsController.runTagged("preloadBannerAd") { "screen = $screen onAdLoaded" }
    }
}
