/*
 * Relays ad lifecycle events to analytics, and forwards clicks to an optional listener as well.
 * Each override creates a new AdEventAnalytics and passes the network name, screen, script name
 * and ad UUID through unchanged. Only onAdClick reaches the listener, and a null listener skips
 * that call.
 */
package com.google.ik_sdk.nativead

import adlistener.WidgetAdShowListener
import com.google.ik_sdk.listener.AdEventTracker
import com.google.ik_sdk.listener.AdShowListener3
import com.dortalor.android.sdk.data.dto.pub.IKAdError

class AdEventForwarder(listener: WidgetAdShowListener?) : AdEventTracker() {
    /**
     * The constructor argument is kept as an AdShowListener3 and may be null.
     */
    private val listener: AdShowListener3? = listener

    override fun onAdClick(
        adNetworkName: String, screen: String, scriptName: String,
        adUUID: String
    ) {
        // The listener is notified before analytics records the click.
        listener?.onAdClick()
        AdEventAnalytics().onAdClick(adNetworkName, screen, scriptName, adUUID)
    }

    override fun onAdShown(
        adNetworkName: String, screen: String, scriptName: String,
        adUUID: String
    ) {
        AdEventAnalytics().onAdShown(adNetworkName, screen, scriptName, adUUID)
    }

    override fun onAdDismissed(
        adNetworkName: String, screen: String, scriptName: String,
        adUUID: String
    ) {
        AdEventAnalytics().onAdDismissed(adNetworkName, screen, scriptName, adUUID)
    }

    override fun onAdPaid(
        adNetworkName: String, screen: String, scriptName: String,
        adValuePrecision: Int, adUUID: String
    ) {
        AdEventAnalytics().onAdPaid(
            adNetworkName,
            screen, scriptName, adValuePrecision, adUUID
        )
    }

    override fun onAdShowFail(
        adNetworkName: String, screen: String, scriptName: String,
        error: IKAdError
    ) {
        AdEventAnalytics().onAdShowFail(adNetworkName, screen, scriptName, error)
    }
}
