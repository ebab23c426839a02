/*
 * Reports only the reward event of a shown ad to the tracker, tagged with the adapter's unit id,
 * the given unit id, the placement and the loaded ad's uuid; every other listener callback is left
 * empty.
 */
package com.google.ik_sdk.ads7

import com.google.ik_sdk.callback.AdEventListener
import com.google.ik_sdk.callback.AdEventTracker
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

class AdEventCallbacks(
    val callback: AdEventTracker,
    val adapter: AppLovinAdapter,
    val adUnitId: String,
    val placement: String,
    val loadedAd: IKSdkBaseLoadedAd
) : AdEventListener {
    override fun onAdImpression(adNetwork: String) {}

    override fun onAdShown(adUnit: String, errorCode: Any?) {}

    override fun onAdFailed(adNetwork: String, error: IKAdError) {}

    override fun onAdClicked(adNetwork: String) {}

    override fun onAdClosed(adNetwork: String) {}

    override fun onAdReady(data: Any?) {}

    /**
     * Both ids are passed: adapter.adUnitId first and the constructor's adUnitId second, so the
     * two must not be swapped when changing the tracker call.
     */
    override fun onAdRewarded(adNetwork: String) {
        callback.trackAdRewarded(adapter.adUnitId, adUnitId, placement, loadedAd.uuid)
    }

    override fun onAdDismissed(adNetwork: String) {}
}
