/*
 * Coordinates rewarded ads across AdMob, Ad Manager, AppLovin MAX and FairBid, creating each
 * network's loader lazily. Availability checks and showing both visit the networks in the same
 * fixed order. To show, it gathers loaded-ad priority entries on a background coroutine, then
 * tries them in turn until one records a shown ad. The reward config is read with short retries
 * into the inherited cachedReward.
 */
package com.google.ik_sdk.ads5

import android.app.Activity
import com.google.ik_sdk.ads2.AdManagerRewardedAd
import com.google.ik_sdk.ads3.RewardAdapterLookup
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.CoroutineUtils
import com.google.ik_sdk.ads7.AppLovinHelper
import com.google.ik_sdk.ads7.MaxRewardedAdapter
import com.google.ik_sdk.admob.AdMobRewardedAd
import com.google.ik_sdk.banner.FairBidHelper
import com.google.ik_sdk.banner.FairBidRewardedAdapter
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.callback.AdsCallback
import com.google.ik_sdk.loader.AdLoader2
import com.google.ik_sdk.loader.JobUtils
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

object RewardAdLoader : JobUtils() {

    val adMobProvider: Lazy<AdMobRewardedAd> =
        lazy { AdMobRewardedAd() }
    /**
     * Availability is checked only on first access, and that adapter or null result is then kept
     * for the object's lifetime.
     */
    val maxProvider: Lazy<MaxRewardedAdapter?> =
        lazy { if (AppLovinHelper.isAvailable()) MaxRewardedAdapter() else null }
    val adManagerProvider: Lazy<AdManagerRewardedAd> =
        lazy { AdManagerRewardedAd() }
    val fairBidProvider: Lazy<FairBidRewardedAdapter?> =
        lazy { if (FairBidHelper.isAvailable()) FairBidRewardedAdapter() else null }

    // ── Abstract property implementations ────────────────────────────────────

    override val adMobAd: AdLoader2?      get() = adMobProvider.value
    override val maxAd: AdLoader2?        get() = maxProvider.value
    override val adManagerAd: AdLoader2  get() = adManagerProvider.value
    override val fairBidAd: AdLoader2?    get() = fairBidProvider.value
    override val otherNetworkAd: AdLoader2? get() = null

    // ── Internal helpers ──────────────────────────────────────────────────────

    private fun logRewardEvent(message: () -> String) =
        AdLogger.log("IKRewardC") { message() }

    /**
     * Appends without clearing result, so repeated calls accumulate entries. Other networks, or
     * MAX and FairBid with a null adapter, add nothing.
     */
    suspend fun collectAdPriorities(
        result: ArrayList<SDKAdPriorityDto>,
        adNetwork: AdNetwork,
        adType: Int
    ) {
        val loadedAds = when (adNetwork) {
            AdNetwork.AD_MOB -> AdLoader2.getLoadedAds(adType, adMobProvider.value, false)
            AdNetwork.AD_MANAGER -> AdLoader2.getLoadedAds(adType, adManagerProvider.value, false)
            AdNetwork.AD_MAX ->
                maxProvider.value?.let { AdLoader2.getLoadedAds(adType, it, false) } ?: emptyList()
            AdNetwork.AD_FAIR_BID ->
                fairBidProvider.value?.let { AdLoader2.getLoadedAds(adType, it, false) } ?: emptyList()
            else -> emptyList()
        }
        loadedAds.forEach { item ->
            result.add(SDKAdPriorityDto(adNetwork.value, item.adPriority, item.showPriority))
        }
    }

    // ── Public API ────────────────────────────────────────────────────────────

    suspend fun isRewardAvailable(force: Boolean): Boolean {
        // Returns at the first network with a loaded ad; reading a provider also creates its
        // loader on first use.
        if (adMobProvider.value.hasLoadedAd(force, 8)) return true
        if (adManagerProvider.value.hasLoadedAd(force, 8)) return true
        val max = maxProvider.value
        if (max != null && max.hasLoadedAd(force, 8)) return true
        return fairBidProvider.value?.hasLoadedAd(force, 8) == true
    }

    /**
     * Makes up to three reads, waiting one second before the second and third only while
     * cachedReward is null. A null read never clears an earlier value, so a stored reward returns
     * at once; if all reads fail, null comes back after about two seconds.
     */
    override suspend fun fetchReward(): IKSdkRewardDto? {
        AdConfigRepository.instanceOrNull()?.getReward()?.let { cachedReward = it }
        if (cachedReward == null) {
            delay(1000)
            AdConfigRepository.instanceOrNull()?.getReward()?.let { cachedReward = it }
        }
        return cachedReward ?: run {
            delay(1000)
            AdConfigRepository.instanceOrNull()?.getReward()?.let { cachedReward = it }
            cachedReward
        }
    }

    override suspend fun loadAdapterConfig(): Any? =
        RewardAdapterLookup.lookup()

    /**
     * Returns immediately; the search and show run on a Default-dispatcher coroutine, so
     * onAdShowFail arrives from there.
     */
    fun showRewardAd(activity: Activity, screen: String, callback: AdsCallback?) {
        logRewardEvent { "$screen, start run" }

        // Shared with the listener; the loop treats a non-null element as an ad already shown.
        val shownAd = Ref.ObjectRef<Any?>()
        val listener = AdShowEventListener(callback, shownAd)
        val priorities = ArrayList<SDKAdPriorityDto>()

        CoroutineUtils.launchOnDispatcher(scope, Dispatchers.Default) {
            collectAdPriorities(priorities, AdNetwork.AD_MOB, 8)
            collectAdPriorities(priorities, AdNetwork.AD_MANAGER, 8)
            collectAdPriorities(priorities, AdNetwork.AD_MAX, 8)
            collectAdPriorities(priorities, AdNetwork.AD_FAIR_BID, 8)

            // Entries run in collection order, with no sorting by priority fields here. The check
            // precedes each attempt, so later entries are skipped once one sets shownAd.
            for (priority in priorities) {
                if (shownAd.element != null) break
                logRewardEvent { "$screen, process show adNetwork=${priority.adNetwork}" }
                listener.show(activity, screen, priority)
            }
            // Also reached with an empty list, so failure is reported without any show attempt.
            if (shownAd.element == null) {
                callback?.onAdShowFail(screen)
            }
        }
    }

}
