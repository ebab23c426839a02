/*
 * Forwards click and impression events of a loaded banner ad to an AdEventTracker, tagging each
 * with the loader's network, the tag, the placement and the ad's uuid; all other events are
 * ignored.
 */
package com.google.ik_sdk.admob

import com.google.ik_sdk.runtime.AdEventListener
import com.google.ik_sdk.runtime.AdEventTracker
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

class AdViewEventListener(
    val listener: AdEventTracker,
    val loader: AdMobBannerAdapter2,
    val tag: String,
    val placement: String,
    val ad: IKSdkBaseLoadedAd
) : AdEventListener {
    override fun onAdLoaded(ad: Any?) {
    }

    override fun onAdOpened(adNetwork: String) {
    }

    /**
     * The adNetwork argument is not used; the network reported always comes from the loader, and
     * the same holds for impressions below.
     */
    override fun onAdClicked(adNetwork: String) {
        listener.trackClick(loader.adNetwork, tag, placement, ad.uuid)
    }

    override fun onAdClosed(adNetwork: String) {
    }

    override fun onAdLoadFail(adNetwork: String, error: IKAdError) {
    }

    override fun onAdImpression(adNetwork: String) {
        listener.trackImpression(loader.adNetwork, tag, placement, ad.uuid)
    }

    override fun onAdShowStart(adNetwork: String) {
    }

    override fun onAdEvent(adUnit: String, data: Any?) {
    }

}
