/*
 * Decorates an interstitial AdsListener: each callback first reaches the delegate, if there is
 * one, then is logged through the owning AdsManager under showInterstitialAdCustom, tagged with
 * the screen name.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.analytics.AdEventTracker
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import listener.AdsListener

/** Forwards show callbacks of showInterstitialAdCustom to [delegate], tracking failures and logging each event. */
internal class InterstitialListenerWrapper(
    private val delegate: AdsListener?,
    private val owner: AdsManager,
    private val screen: String
) : AdsListener {
    override fun onAdsDismiss() { delegate?.onAdsDismiss(); owner.showLogD("showInterstitialAdCustom", DismissLogMessage(screen)) }
    /**
     * Only show failures are also tracked, as an inter show_failed event carrying the error code
     * and message.
     */
    override fun onAdsShowFail(error: IKAdError) { delegate?.onAdsShowFail(error); AdEventTracker.trackAdAction("inter", "show_failed", screen, "error_code" to error.code.toString(), "message" to error.message); owner.showLogD("showInterstitialAdCustom", ShowFailLogMessage(screen)) }
    override fun onAdsShowTimeout() { delegate?.onAdsShowTimeout(); owner.showLogD("showInterstitialAdCustom", AdShowTimeoutMessage(screen)) }
    override fun onAdsShowed() { delegate?.onAdsShowed(); owner.showLogD("showInterstitialAdCustom", AdShowedLog(screen)) }
}
