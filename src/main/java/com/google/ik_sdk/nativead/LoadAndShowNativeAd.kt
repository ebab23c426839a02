/*
 * Picks one loaded native ad and shows it in the given widget and layout, all under AdRouter's
 * show mutex so only one such attempt runs at a time. Ads come from every network through
 * AdRouter, or from a single backup load when none returned, and are reduced to one candidate
 * whose network string selects a shared AdMob or Ad Manager adapter. Any empty, null or
 * unsupported step reports NOT_VALID_ADS_TO_SHOW to the callback and leaves the lock. The
 * constructor values are only read inside run.
 */
package com.google.ik_sdk.nativead

import com.google.ik_sdk.ads2.AdManagerNativeLoader
import com.google.ik_sdk.admob.AdMobAdapter2
import com.google.ik_sdk.listener.AdShowListener3
import com.google.ik_sdk.util.launchJob
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import model.LoadedAdWrapper

class LoadAndShowNativeAd(
    private val initialCallback: AdShowListener3?,
    private val initialScope: CoroutineScope,
    private val initialScreen: String,
    private val initialWidget: IKWidgetAdViewCore,
    private val initialLayout: IkmWidgetAdLayout,
    private val initialAdParams: AdEventForwarder,
    private val initialLoadCallback: LoadCallback,
) {
    suspend fun run() {
        val callback = initialCallback
        val scope = initialScope
        val screen = initialScreen
        val widget = initialWidget
        val layout = initialLayout
        val adParams = initialAdParams
        val loadCallback = initialLoadCallback
        var ads: IKSdkBaseLoadedAd? = null
        AdRouter.showMutex().withLock {
            val loadAllResult = AdRouter.loadAllNetworks()
            // The backup load runs on Dispatchers.Default and only when no network produced an ad;
            // a null backup leaves the list empty for the check below.
            if (loadAllResult.isEmpty()) {
                ads = withContext(Dispatchers.Default) {
                    AdController2.loadBackupAd()
                }
                if (ads != null) loadAllResult.add(ads!!)
            }

            if (loadAllResult.isEmpty()) {
                callback?.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
                // return@withLock leaves only the locked block, which also ends run.
                return@withLock
            }
            val validAds = am.h_2.Z(
                loadAllResult,
                h.f_2.e(PriorityComparator, PriorityComparatorAlt)
            ) as IKSdkBaseLoadedAd?
            if (validAds == null) {
                callback?.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
                return@withLock
            }
            val adNetwork: AdAdapter? = when (validAds.adNetwork) {
                AdNetwork.AD_MOB.value -> AdRouter.adMobSource.value as AdMobAdapter2
                AdNetwork.AD_MANAGER.value -> AdRouter.adManagerSource.value as AdManagerNativeLoader
                // AD_MAX ads, like unknown networks, get no adapter and end in the failure branch
                // below.
                AdNetwork.AD_MAX.value -> null
                else -> null
            }
            if (adNetwork == null) {
                callback?.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
                return@withLock
            }
            val delayJob = scope.launchJob { delay1Second() }
            adNetwork.launchShowAd(
                AdRouter.adsScope,
                screen,
                widget,
                layout,
                LoadedAdWrapper(
                    validAds,
                    SDKAdPriorityDto(validAds.adNetwork, validAds.adPriority, validAds.showPriority),
                    "native_full"
                ),
                adParams,
                ForwardingShowListener(loadCallback)
            )
            // Joining after launchShowAd keeps the mutex held until the delay job also finishes,
            // so the next run cannot start before it.
            delayJob.join()
        }
    }
}
