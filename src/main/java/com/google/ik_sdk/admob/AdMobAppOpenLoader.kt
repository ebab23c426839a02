/*
 * Loads AdMob app-open ads for one unit and reports their revenue. loadAd checks the trimmed unit
 * id, skips the request when isCacheReady accepts the configured counts, and otherwise starts
 * AppOpenAd.load with an AppOpenLoadCallback that shares callbackSdk and loadStateRef with it.
 * Paid events reach trackPaidEvent through createPaidEventListener, which forwards each amount to
 * AdEventTracker and Adjust.
 */
package com.google.ik_sdk.admob

import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.ik_sdk.analytics.AdEventTracker
import com.google.ik_sdk.callback.AdLoadCallback
import com.google.ik_sdk.consent.BaseOpenAd
import com.google.ik_sdk.loader.AdLoadCallback2
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class AdMobAppOpenLoader : BaseOpenAd(AdNetwork.AD_MOB) {

    /**
     * The listener keeps the ad and screen it was built with, so every paid event is credited to
     * that pair.
     */
    fun createPaidEventListener(ad: AppOpenAd?, screen: String): OnPaidEventListener {
        return OnPaidEventListener { trackPaidEvent(ad, screen, it) }
    }

    override suspend fun loadAd(
        scope: CoroutineScope,
        context: Context,
        adUnit: IKAdUnitDto,
        placementId: String,
        placement: String,
        flowId: Int,
        cacheSize: IKSdkViewSize?,
        isLog: Boolean,
        callback: AdLoadCallback
    ) {
        logDebug("loadCoreAd pre start")
        val unitId = adUnit.adUnitId?.trim()
        if (unitId.isNullOrBlank()) {
            // A null, empty or whitespace-only id fails at once, reported under the loader's own
            // adUnitId rather than the trimmed value.
            callback.onAdLoadFail(this.adUnitId, IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID))
            logDebug("loadCoreAd unit empty")
            return
        }
        // A missing priority or cache size counts as 0; if isCacheReady accepts these counts, no
        // request is sent and the caller gets READY_CURRENT_AD as a failure.
        val numNeed = adUnit.adPriority ?: 0
        val maxCacheAd = adUnit.cacheSize ?: 0
        val isValid = isCacheReady(numNeed, maxCacheAd, 4)

        if (isValid) {
            callback.onAdLoadFail(this.adUnitId, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            logDebug("loadCoreAd an ad ready")
            return
        }
        logDebug("loadCoreAd start")

        // Shared with the load callback, which may replace or clear them
        val callbackSdk = Ref.ObjectRef<AdLoadCallback2?>()
        callbackSdk.element = AdLoadCallback2(this.adUnitId, adUnit, callback)
        val loadStateRef = Ref.ObjectRef<Any?>()
        val appOpenAdLoadCallback =
            AppOpenLoadCallback(this, callbackSdk, placementId, loadStateRef, flowId, adUnit, scope)
        val request = AdRequest.Builder().build()
        // The load is issued on the main dispatcher, and the call returns before the ad arrives.
        withContext(Dispatchers.Main) {
            AppOpenAd.load(context, unitId, request, appOpenAdLoadCallback)
        }
        // Runs only if the load callback has not cleared the reference by this point.
        callbackSdk.element?.onLoadCompleted(this, placementId)
    }

    fun trackPaidEvent(ad: AppOpenAd?, placement: String, adValue: AdValue) {
        val event = AdjustAdRevenue("admob_sdk")
        // Micros become currency units, so 1_500_000 micros gives 1.5.
        event.setRevenue(adValue.valueMicros / 1_000_000.0, adValue.currencyCode)
        AdEventTracker.trackPaidImpression(
            adValue.valueMicros / 1_000_000.0,
            this@AdMobAppOpenLoader.adUnitId,
            adValue.currencyCode,
            ad?.adUnitId ?: "unknown",
            ad?.responseInfo?.mediationAdapterClassName ?: "unknown",
            "open",
            "", screen = placement
        )

        Adjust.trackAdRevenue(event)
    }
}
