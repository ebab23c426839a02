/*
 * Loads one native ad and reports it to an AdHost. load rejects when PremiumChecker.check() is
 * false or AdController2 has no adapters, then picks a cached native ad; if none is found it
 * activates a screen listener, suspends until a deferred load result arrives, and picks again.
 * loadAndNotify runs the network-specific loader for the chosen ad, then wraps the ad with its
 * priorities for the host. Each path ends in one onAdLoaded or onAdLoadFail, except a false
 * deferred result, which returns without a callback here.
 */
package com.google.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.CoroutineUtils
import com.google.ik_sdk.ads4.PremiumChecker
import ad.render.AdLoadedWrapper
import adcallback.AdHost
import util.ListUtils
import comparison.ComparatorHolder
import kotlinx.coroutines.CompletableDeferred

object NativeAdLoader {

    /**
     * Loads the ad through the loader matching its adNetwork string; an unmatched network, or a
     * null maxLoader for AD_MAX, skips loading, yet the host still gets onAdLoaded with the ad
     * wrapped under the "native" tag.
     */
    suspend fun loadAndNotify(listener: AdHost, ad: IKSdkBaseLoadedAd) {
        with(ad) {
            when (adNetwork) {
                AdNetwork.AD_MOB.value -> AdController2.adMobLoader().load(ad)
                AdNetwork.AD_MANAGER.value -> AdController2.adManagerLoader().load(ad)
                AdNetwork.AD_MAX.value -> AdController2.maxLoader()?.load(ad)
            }
        }
        val sdkAd = SDKAdPriorityDto(ad.adNetwork, ad.adPriority, ad.showPriority)
        val returnAd = AdLoadedWrapper(ad, sdkAd, "native")
        listener.onAdLoaded(returnAd)
    }

    suspend fun load(listener: AdHost, screen: String) {
        // kiểm tra bị mua premium hay chưa
        if (!PremiumChecker.check()) {
            AdLogger.log(
                "IKNativeController_",
                LoadDisplayAdPremiumLog,
            )
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            return
        }

        // kiểm tra sdk là đã khởi tạo hay chưa
        AdController2.ensureInitialized()

        // kiem tra cache còn dữ liệu ads hay ko thì mới cho load ads tu server
        if (AdController2.dto?.adapters.isNullOrEmpty()) {
            AdLogger.log(
                "IKNativeController_",
                LoadDisplayAdNoDataLog,
            )
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            return
        }

        // Compares by showPriority, then adPriority, the same key order as after waiting.
        val ad = ListUtils.pick(
            AdController2.loadNativeAds(),
            ComparatorHolder.of(
                { loaded: IKSdkBaseLoadedAd -> loaded.showPriority },
                { loaded: IKSdkBaseLoadedAd -> loaded.adPriority },
            ),
        )
        val deferred = CompletableDeferred<Boolean>()
        if (ad != null) {
            loadAndNotify(listener, ad)
        } else {
            // Hands both the deferred and the host listener to DeferredLoadListener; the screen
            // listener is activated on controllerScope so this coroutine can go on to await.
            val loadListener = DeferredLoadListener(deferred, listener)
            CoroutineUtils.launch(AdController2.controllerScope) {
                AdController2.activeListenerByScreen(loadListener, screen)
            }
            val loadResult = deferred.await()
            // A false result returns without calling listener from this method.
            if (!loadResult) return
            // Picks again with the same keys, since the load that completed the deferred may have
            // added native ads.
            val retadUnit = ListUtils.pick(
                AdController2.loadNativeAds(),
                ComparatorHolder.of(
                    { loaded: IKSdkBaseLoadedAd -> loaded.showPriority },
                    { loaded: IKSdkBaseLoadedAd -> loaded.adPriority },
                ),
            )
            if (retadUnit != null) loadAndNotify(listener, retadUnit)
            else listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER)) // không còn dữ liệu ads từ server
        }

    }
}
