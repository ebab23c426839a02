/*
 * Forwards native ad load results to an optional delegate, then logs a screen-tagged message
 * through AdsController. Both outcomes use the "preloadNativeAdFullScreen" tag, and the message
 * text tells success from failure.
 */
package com.google.ik_sdk.ads

import com.google.ik_sdk.nativeads.NativeAdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import ads2.AdsController
import listeners.AdLoadCallback

class NativeAdLoadListenerWrapper(
    val screen: String,
    val delegate: AdLoadCallback?
) : NativeAdLoadListener {

    override fun onAdLoadFail(error: IKAdError) {
        delegate?.onAdLoadFail(error)
        AdsController.runTaggedOn(AdsController.instance, "preloadNativeAdFullScreen", ScreenErrorLogger(screen, error))
    }

    override fun onAdLoaded() {
        delegate?.onAdLoaded()
        AdsController.runTaggedOn(AdsController.instance, "preloadNativeAdFullScreen", ScreenAdLoadedLogger(screen))
    }
}
