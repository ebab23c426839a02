/*
 * Relays native ad preload results for one ad id to an optional callback, then logs each under the
 * "preloadNativeAd" tag, passing adId as the screen field of every log entry.
 */
package com.google.ik_sdk.ads

import ads2.AdsController
import callback.AdLoadCallback
import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError

class NativeAdPreloadListener(
    private val adId: String,
    private val listener: AdLoadCallback?,
) : AdLoadListener {

    /**
     * With a null listener only the log call runs.
     */
    override fun onAdLoadFail(error: IKAdError) {
        listener?.reportLoadFailure(error)
        AdsController.run {
            runTaggedOn(AdsController.instance, "preloadNativeAd", ScreenErrorLog2(screen = adId, error = error))
        }
    }

    override fun onAdLoaded() {
        listener?.reportLoaded()
        AdsController.run {
            runTaggedOn(AdsController.instance, "preloadNativeAd", ScreenAdLoadedLog2(screen = adId))
        }
    }
}
