/*
 * Picks the top ad from NativeAdController2.loadAds(), ranked by AdShowPriorityMapper and then
 * AdPriorityGetter. It starts loading the ad on its network's loader. It then returns the ad
 * wrapped in an AdLoadedWrapper with its network and priorities, tagged "native", or null when
 * there are no ads.
 */
package com.google.ik_sdk.nativead

import ad.render.AdLoadedWrapper
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import util.firstBy

internal object NativeAdPriorityLoader {
    suspend fun load(): AdLoadedWrapper? {
        val selected = NativeAdController2.loadAds()
            .firstBy(compareBy(AdShowPriorityMapper, AdPriorityGetter))
            ?: return null

        // Unlike NativeAdFirstLoadedSelector, an unknown network is not rejected: no loader runs,
        // but a wrapper is still returned.
        when (selected.adNetwork) {
            AdNetwork.AD_MOB.value -> NativeAdController2.getAdMobLoader().loadAd(selected)
            AdNetwork.AD_MANAGER.value -> NativeAdController2.getAdManagerLoader().loadAd(selected)
            // A null Max loader skips loading without any error.
            AdNetwork.AD_MAX.value -> NativeAdController2.getMaxLoader()?.loadAd(selected)
        }

        return AdLoadedWrapper(
            selected,
            SDKAdPriorityDto(
                selected.adNetwork,
                selected.adPriority,
                selected.showPriority,
            ),
            "native",
        )
    }
}
