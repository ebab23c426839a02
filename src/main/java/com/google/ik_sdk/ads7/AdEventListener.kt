/*
 * Forwards ad lifecycle callbacks for one placement and format to an AdEventTracker. Only the
 * displayed event is acted on, and every other callback is empty. The placement, format and loaded
 * ad are fixed when the listener is built.
 */
package com.google.ik_sdk.ads7

import com.google.ik_sdk.runtime.AdEventTracker
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

class AdEventListener(

    private val eventTracker: AdEventTracker,
    private val adManager: AdUpdater,
    private val placement: String,
    private val adFormat: String,
    private val loadedAd: IKSdkBaseLoadedAd
) : com.google.ik_sdk.runtime.AdEventListener {

    override fun onAdReady(ad: Any?) {
    }

    override fun onAdClicked(adNetwork: String) {
    }

    override fun onAdDisplayed(adNetwork: String) {
        // The network reported here is the updater's adUnit, not the adNetwork argument, and the
        // uuid ties the event to this loaded ad.
        eventTracker.trackAdDisplayed(
            adNetwork = adManager.adUnit,
            placement = placement,
            adFormat = adFormat,
            uuid = loadedAd.uuid
        )
    }

    override fun onAdDismissed(adNetwork: String) {
    }

    override fun onAdOpened(adNetwork: String) {
    }

    override fun onAdLoaded(adUnit: String, ad: Any?) {
    }

    override fun onAdShowFailed(adNetwork: String, error: IKAdError) {
    }

    override fun onAdImpression(adNetwork: String) {
    }

}
