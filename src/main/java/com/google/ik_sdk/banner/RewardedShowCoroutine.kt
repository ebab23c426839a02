/*
 * Shows a FairBid rewarded ad for adapter. It sorts pendingAds by priority, highest first, and
 * caches each unit that the network reports available and that is not yet in loadedAds as an
 * IKSdkBaseLoadedAd. It then takes an ad through waitForAd and checks that its unit is non-empty
 * and still available, reporting NOT_VALID_ADS_TO_SHOW to listener otherwise. Finally it attaches
 * an AdShowCallback and calls Rewarded.show with activity.
 */
package com.google.ik_sdk.banner

import android.app.Activity
import com.fyber.fairbid.ads.Rewarded
import com.google.ik_sdk.runtime.AdEventTracker
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKCustomEventData
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import text.StringUtils
import kotlinx.coroutines.CoroutineScope

class RewardedShowCoroutine(private val adapter: FairBidRewardedAdapter, private val listener: AdEventTracker, private val placementId: String, private val activity: Activity) {

    suspend fun show(scope: CoroutineScope) {
        runCatching {
            adapter.pendingAds.sortByDescending { it.p }
        }

        adapter.pendingAds.filter { Rewarded.isAvailable(it.unit) }.forEach { data ->
            // Cached only while no loaded ad already carries this unit id
            if (adapter.loadedAds.find { data.unit == it.unitId } == null) {
                val unit = data.unit
                val priority = data.p ?: 0
                // Copies showPriority from whatever awaitAd returns from loadedAds under
                // loadMutex, or uses 0 when it returns null.
                val showPriority = adapter.awaitAd(adapter.loadedAds, adapter.loadMutex)?.showPriority ?: 0
                val ad = IKSdkBaseLoadedAd(unit, data, priority, showPriority).also {
                    it.adNetwork = adapter.adNetwork
                    it.adFormat = "reward"
                    it.lastTimeLoaded = System.currentTimeMillis()
                }
                adapter.cacheAd(ad)
            }
        }
        // The ad's loadedAd must be an IKCustomEventData, and a missing ad or unit gives an empty
        // string that fails the next check.
        val ad = adapter.waitForAd(8)
        val unitCurrent = (ad?.loadedAd as IKCustomEventData?)?.unit ?: ""

        if (StringUtils.isEmpty(unitCurrent)) {
            adapter.logMessage("not valid Ad")
            listener.trackFailure(adapter.adNetwork, placementId, "", IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            return
        }

        // Checked again because the unit may have become unavailable since it was cached.
        if (!Rewarded.isAvailable(unitCurrent)) {
            adapter.logMessage("not valid Ad")
            listener.trackFailure(adapter.adNetwork, placementId, "", IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            return
        }

        if (ad != null) {
            ad.listener = AdShowCallback(adapter, listener, placementId, ad, unitCurrent)
        }
        adapter.logMessage("showAd start show")
        Rewarded.show(unitCurrent, activity)
    }
}
