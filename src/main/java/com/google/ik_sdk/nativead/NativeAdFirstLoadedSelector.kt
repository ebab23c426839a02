/*
 * Ranks the ads from NativeAdController2.loadAds() by showPriority, then adPriority, and takes the
 * first with firstBy. It starts loading that ad on the loader for its network and returns it. It
 * returns null when loadAds yields nothing or the network matches none of the three known values.
 */
package com.google.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import util.firstBy

internal object NativeAdFirstLoadedSelector {
    suspend fun select(): IKSdkBaseLoadedAd? {
        val selected = NativeAdController2.loadAds()
            .firstBy(compareBy(AdPrioritySelector, AdPriorityValueSelector))
            ?: return null

        // Each match compares the ad's adNetwork string with an AdNetwork enum's value. Any other
        // value returns null, and nothing is loaded.
        return when (selected.adNetwork) {
            AdNetwork.AD_MOB.value -> {
                NativeAdController2.getAdMobLoader().loadAd(selected)
                selected
            }

            AdNetwork.AD_MANAGER.value -> {
                NativeAdController2.getAdManagerLoader().loadAd(selected)
                selected
            }

            AdNetwork.AD_MAX.value -> {
                // When getMaxLoader() returns null, nothing loads, yet the ad is still returned as
                // selected.
                NativeAdController2.getMaxLoader()?.loadAd(selected)
                selected
            }

            else -> null
        }
    }
}
