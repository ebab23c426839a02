/*
 * Turns AdEventListener events for one shown native ad into AdEventTracker calls. Show and
 * impression events are reported with the ad unit, the placement and the loaded ad's uuid. Load,
 * request, hide, expiry, generic and error events produce no tracking.
 */
package com.google.ik_sdk.nativead

import com.google.ik_sdk.callback.AdEventListener
import com.google.ik_sdk.callback.AdEventTracker
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

class NativeAdShowCallback(
    private val callback: AdEventTracker,
    private val config: AbstractNativeAdShower,
    private val adUnitId: String,
    private val placement: String,
    private val loadedAd: IKSdkBaseLoadedAd,
) : AdEventListener {
    override fun onAdLoaded(adUnit: Any?) {}

    override fun onAdRequest(adNetwork: String) {}

    override fun onAdShowed(adNetwork: String) {
        // The network sent is config.adNetwork, not the adNetwork argument, so the shower's own
        // network is what gets reported.
        callback.trackShowed(
            adNetwork = config.adNetwork,
            adUnitId = adUnitId,
            placement = placement,
            uuid = loadedAd.uuid,
        )
    }

    override fun onAdHidden(adNetwork: String) {}

    override fun onAdImpression(adNetwork: String) {
        // Impressions follow the same rule as showed events: the network comes from config, and
        // the uuid comes from the ad captured at construction.
        callback.trackImpression(
            adNetwork = config.adNetwork,
            adUnitId = adUnitId,
            placement = placement,
            uuid = loadedAd.uuid,
        )
    }

    override fun onAdExpired(adNetwork: String) {}
    override fun onAdEvent(adUnit: String, event: Any?) {}
    override fun onAdError(adNetwork: String, error: IKAdError) {}
}
