/*
 * Loads AppLovin MAX rewarded ads and reports their revenue. loadAd defers to
 * RewardedShowDelayTask until AppLovinHelper is initialized. loadCoreAd resolves an Activity,
 * checks the unit id and the ready-ad cache, and then creates the MaxRewardedAd. It attaches a
 * RewardedAdListener that shares mutable holders for the loaded ad, the load callback and the
 * context, and then starts the load. Revenue from shown ads flows from createRevenueListener into
 * onAdRevenue.
 */
package com.google.ik_sdk.ads7

import android.app.Activity
import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.google.ik_sdk.ads4.ActivityMapLoader
import com.google.ik_sdk.ads4.CoroutineUtils
import com.google.ik_sdk.ads5.AbstractRewardAd
import com.google.ik_sdk.callback.AdEventListener
import com.google.ik_sdk.callback.AdLoadCallback
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.loader.AdLoadCallback2
import com.google.ik_sdk.tracking.RevenueTracker
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CoroutineScope
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

class MaxRewardedAdapter : AbstractRewardAd(AdNetwork.AD_MAX) {
    /**
     * Set by the show functions to the listener of the ad being shown.
     */
    var adListener: AdEventListener? = null

    /**
     * Until AppLovinHelper reports initialized, the load is handed to RewardedShowDelayTask on the
     * given scope instead of running now.
     */
    override fun loadAd(coroutineScope: CoroutineScope, adapterDto: IKAdapterDto, callback: AdLoadListener) {
        if (AppLovinHelper.initialized) {
            super.loadAd(coroutineScope, adapterDto, callback)
        } else CoroutineUtils.launchJob(coroutineScope, { RewardedShowDelayTask(this@MaxRewardedAdapter, coroutineScope, adapterDto, callback).execute() })
    }

    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        context: Context,
        adsData: IKAdUnitDto,
        adsId: String,
        adsScreenName: String,
        timeoutReq: Int,
        size: IKSdkViewSize?,
        enableState: Boolean,
        callback: AdLoadCallback
    ) {
        // A non-Activity context, such as an application context, gives an empty reference here
        // and triggers the fallback below.
        var contextRef = WeakReference(context as? Activity)
        logMessage("loadCoreAd pre start")
        // Fall back to the first known activity when the context is not an Activity
        if (contextRef.get() == null) {
            // Takes the first non-null activity in the map's iteration order; an empty map leaves
            // the reference empty.
            val activity = ActivityMapLoader.activityMap.filterValues { it != null }.values.firstOrNull()
            contextRef = WeakReference(activity)
        }
        // Checked again after the fallback: without any Activity the load fails with
        // CONTEXT_NOT_VALID and nothing is created.
        if (contextRef.get() == null) {
            callback.onLoadFailed(adNetwork, IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            logMessage("loadCoreAd context not is Activity")
            return
        }
        // Trimming means a whitespace-only id such as "  " becomes "" and is rejected as
        // UNIT_AD_NOT_VALID.
        val unitId = adsData.adUnitId?.trim()?.toString()
        if (unitId.isNullOrBlank()) {
            callback.onLoadFailed(adNetwork, IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID))
            logMessage("loadCoreAd unit empty")
            return
        }
        // A null priority or cacheSize counts as 0. When a matching ad is already ready, the load
        // is reported as failed with READY_CURRENT_AD instead of loading another.
        if (isAdReady(adsData.adPriority ?: 0, adsData.cacheSize ?: 0, 8)) {
            callback.onLoadFailed(adNetwork, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            logMessage("loadCoreAd an ad ready")
            return
        }
        logMessage("loadCoreAd start")
        val loadCallback = AdLoadCallback2(adNetwork, adsData, callback)
        val max = MaxRewardedAd.getInstance(unitId, contextRef.get())
        // A mutable holder shared with the listener, so the listener can store the loaded ad and
        // this method never sees it directly.
        val ad = Ref.ObjectRef<IKSdkBaseLoadedAd?>()
        val adRepository = ShowErrorListener(this)
        // The listener is installed before loadAd, so every load callback of this instance reaches
        // it.
        max.setListener(RewardedAdListener(this, ad, timeoutReq, max, adsData, adRepository, Ref.ObjectRef<AdLoadCallback2?>().apply { element = loadCallback }, scope, adsId, Ref.ObjectRef<WeakReference<*>>().apply { element = contextRef }))
        max.loadAd()
        // startLoad is called only after the SDK load has been started.
        loadCallback.startLoad(this, adsId)
    }

    /**
     * Each revenue event is reported twice, in USD: to Adjust with source "applovin_max_sdk", and
     * to RevenueTracker with format "reward". A null network name becomes "unknown" only for
     * RevenueTracker.
     */
    fun onAdRevenue(screen: String, maxAd: MaxAd) {
        val adRevenue = AdjustAdRevenue("applovin_max_sdk")
        adRevenue.setRevenue(maxAd.revenue, "USD")
        adRevenue.setAdRevenueNetwork(maxAd.networkName)
        adRevenue.setAdRevenueUnit(maxAd.adUnitId)
        adRevenue.setAdRevenuePlacement(maxAd.placement)
        Adjust.trackAdRevenue(adRevenue)
        RevenueTracker.trackPaidImpression(
            maxAd.revenue,
            adNetwork,
            "USD",
            maxAd.adUnitId,
            maxAd.networkName ?: "unknown",
            "reward",
            "",
            screen
        )
    }

    /**
     * The screen is captured once, and every later revenue event of the ad is forwarded with it.
     */
    fun createRevenueListener(screen: String): MaxAdRevenueListener {
        return MaxAdRevenueListener { onAdRevenue(screen, it) }
    }
}
