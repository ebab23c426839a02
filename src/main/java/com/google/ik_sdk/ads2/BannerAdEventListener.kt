/*
 * Turns banner ad events into tracking calls. Clicks and impressions go to the AdEventTracker,
 * keyed by the owner's network, the placement, the ad unit id and the loaded ad's uuid; every
 * other event is ignored.
 */
package com.google.ik_sdk.ads2

import com.google.ik_sdk.runtime.AdEventListener
import com.google.ik_sdk.runtime.AdEventTracker
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

internal class BannerAdEventListener(
    private val tracker: AdEventTracker,
    private val owner: BaseBannerLoader,
    private val placementId: String,
    private val adUnitId: String,
    private val loadedAd: IKSdkBaseLoadedAd
) : AdEventListener {
    override fun onAdLoaded(result: Any?) {}
    override fun onAdFailed(adNetwork: String, error: IKAdError) {}
    override fun onAdNetworkReady(adNetwork: String) {}
    /**
     * The adNetwork argument is not used; the network comes from the owner loader at the moment of
     * the click.
     */
    override fun onAdClicked(adNetwork: String) {
        this.tracker.trackClick(this.owner.network, this.placementId, this.adUnitId, this.loadedAd.uuid)
    }
    override fun onAdDismissed(adNetwork: String) {}
    override fun onAdImpression(adNetwork: String) {
        this.tracker.trackImpression(this.owner.network, this.placementId, this.adUnitId, this.loadedAd.uuid)
    }
    override fun onAdOpened(adNetwork: String) {}
    override fun onAdUnitLoaded(adUnit: String, result: Any?) {}
}
