/*
 * Forwards ad tracking events to CollapseBannerTracker, and also reports clicks to the optional
 * show listener.
 */
package com.google.ik_sdk.banner3

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.google.ik_sdk.listener.AdEventTracker
import com.google.ik_sdk.listener.AdShowListener3

class BannerEventForwarder(
    private val listener: AdShowListener3?,
) : AdEventTracker() {
    /**
     * Clicks are the only event that also reaches the listener, and it is told before the tracker
     * records the click.
     */
    override fun trackClick(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
        listener?.onAdClick()
        // A new tracker is created for every event, so no tracker instance is kept between calls.
        CollapseBannerTracker().trackClick(adNetworkName, screen, scriptName, adUUID)
    }

    override fun trackImpression(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
        CollapseBannerTracker().trackImpression(adNetworkName, screen, scriptName, adUUID)
    }

    override fun trackShow(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
        CollapseBannerTracker().trackShow(adNetworkName, screen, scriptName, adUUID)
    }

    override fun trackErrorCode(adNetworkName: String, screen: String, scriptName: String, code: Int, adUUID: String) {
        CollapseBannerTracker().trackErrorCode(adNetworkName, screen, scriptName, code, adUUID)
    }

    override fun trackError(adNetworkName: String, screen: String, scriptName: String, error: IKAdError) {
        CollapseBannerTracker().trackError(adNetworkName, screen, scriptName, error)
    }
}
