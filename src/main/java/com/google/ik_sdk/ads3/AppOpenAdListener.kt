/*
 * Relays app-open ad callbacks: each one is passed to the optional outer listener first, then a
 * debug line tagged showAppOpenAd with the screen is written through the manager. A null listener
 * only skips the forwarding, never the logging.
 */
package com.google.ik_sdk.ads3

import listener.AdsListener as AdsCallback
import com.google.ik_sdk.analytics.AdEventTracker
import com.dortalor.android.sdk.data.dto.pub.IKAdError

class AppOpenAdListener(
    private val listener: AdsCallback?,
    private val manager: AdManager,
    private val screen: String
) : AdsCallback {
    override fun onAdsDismiss() {
        listener?.onAdsDismiss()
        manager.showLogD("showAppOpenAd") { "screen=$screen onAdsDismiss" }
    }

    override fun onAdsShowFail(error: IKAdError) {
        listener?.onAdsShowFail(error)
        // Only show failures are also sent as an analytics event, carrying the error code as text
        // and the error message.
        AdEventTracker.trackAdAction(
            adFormat = "open", adStatus = "show_failed", screen = screen,
            "error_code" to error.code.toString(), "message" to error.message
        )
        manager.showLogD("showAppOpenAd") { "screen=$screen onAdsShowFail error=$error" }
    }

    override fun onAdsShowTimeout() {
        listener?.onAdsShowTimeout()
        manager.showLogD("showAppOpenAd") { "screen=$screen onAdsShowTimeout" }
    }

    override fun onAdsShowed() {
        listener?.onAdsShowed()
        manager.showLogD("showAppOpenAd") { "screen=$screen onAdsShowed" }
    }

}
