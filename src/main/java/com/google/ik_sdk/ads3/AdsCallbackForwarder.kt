/*
 * Wraps an interstitial ad listener so that each show callback goes first to the optional
 * delegate. It is then logged through the manager under the "showInterstitialAd" tag, with a
 * message object built from the screen id. Show failures also send an analytics event.
 */
package com.google.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.google.ik_sdk.analytics.AdEventTracker
import listener.AdsListener

class AdsCallbackForwarder(
    private val delegate: AdsListener?,
    private val manager: AdsManager,
    private val screenId: String,
) : AdsListener {

    override fun onAdsShowed() {
        delegate?.onAdsShowed()
        manager.showLogD("showInterstitialAd", ScreenShowedLogMessage(screenId))
    }

    override fun onAdsDismiss() {
        delegate?.onAdsDismiss()
        manager.showLogD("showInterstitialAd", AdDismissLog(screenId))
    }

    override fun onAdsShowFail(error: IKAdError) {
        delegate?.onAdsShowFail(error)
        // The event records ad type "inter", action "show_failed" and the screen id, and adds the
        // error's code and message as extra pairs.
        AdEventTracker.trackAdAction(
            "inter",
            "show_failed",
            screenId,
            "error_code" to error.code.toString(),
            "message" to error.message
        )
        manager.showLogD("showInterstitialAd", ScreenShowFailLog(screenId, error))
    }

    override fun onAdsShowTimeout() {
        delegate?.onAdsShowTimeout()
        manager.showLogD("showInterstitialAd", ShowTimeoutLog(screenId))
    }
}
