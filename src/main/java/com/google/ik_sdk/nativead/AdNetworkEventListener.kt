/*
 * Turns ad-network tracker events into analytics calls, building a new AdAnalytics for each event
 * and passing its network, screen, script and ad id through unchanged. Only a click also reaches
 * the optional AdShowListener3; impressions, dismissals, shows and show failures go to analytics
 * alone, so a caller that needs those must listen elsewhere.
 */
package com.google.ik_sdk.nativead

import com.google.ik_sdk.listener.AdEventTracker
import com.google.ik_sdk.listener.AdShowListener3
import com.dortalor.android.sdk.data.dto.pub.IKAdError

class AdNetworkEventListener(
    private val callback: AdShowListener3?,
) : AdEventTracker() {
    override fun onAdClicked(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        adUUID: String,
    ) {
        // The listener hears the click before analytics records it; a null callback skips straight
        // to analytics.
        callback?.onAdClick()
        AdAnalytics().onAdClicked(adNetworkName, screen, scriptName, adUUID)
    }

    override fun onAdImpression(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        adUUID: String,
    ) {
        AdAnalytics().onAdImpression(adNetworkName, screen, scriptName, adUUID)
    }

    override fun onAdDismissed(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        adUUID: String,
    ) {
        AdAnalytics().onAdDismissed(adNetworkName, screen, scriptName, adUUID)
    }

    override fun onAdShowed(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        priority: Int,
        adUUID: String,
    ) {
        AdAnalytics().onAdShowed(adNetworkName, screen, scriptName, priority, adUUID)
    }

    override fun onAdShowFailed(adNetworkName: String, screen: String, scriptName: String, error: IKAdError) {
        AdAnalytics().onAdShowFailed(
            adNetworkName,
            screen,
            scriptName,
            error
        )
    }
}
