/*
 * Relays banner preload results to an optional AdLoadCallback, then writes a tagged
 * "preloadBannerAd" entry that names the screen and, on failure, the error. The caller's callback
 * is notified before the log entry is made, and a null callback only skips the notification.
 */
package com.google.ik_sdk.ads

import ads2.AdsController
import com.google.ik_sdk.callback.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import callback.AdLoadCallback

class BannerPreloadListener(
    private val screenName: String,
    private val listener: AdLoadCallback?
) : AdLoadListener {

    override fun onAdLoaded() {
        listener?.reportLoaded()
        AdsController.runTaggedOn(
            AdsController.instance,
            "preloadBannerAd",
            ScreenAdLoadedLog(screenName)
        )
    }

    override fun onAdLoadFail(error: IKAdError) {
        listener?.reportLoadFailure(error)
        AdsController.runTaggedOn(
            AdsController.instance,
            "preloadBannerAd",
            ScreenErrorLog(screenName, error)
        )
    }
}
