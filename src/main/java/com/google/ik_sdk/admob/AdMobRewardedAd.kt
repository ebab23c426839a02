/*
 * Loads AdMob rewarded ads for the shared reward-ad base and reports their paid revenue.
 * loadCoreAd rejects a blank unit id and skips loading when isAdReady reports a ready ad.
 * Otherwise it starts RewardedAd.load on the main dispatcher with a RewardedLoadCallback. That
 * callback shares Ref holders with loadCoreAd: one for an AdLoadCallback2 wrapping the caller's
 * callback, and one, still empty, for the loaded ad. createPaidEventListener binds an ad and a
 * screen, so that each paid event goes to AdEventTracker and then to Adjust.
 */
package com.google.ik_sdk.admob

import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.ik_sdk.ads5.AbstractRewardAd
import com.google.ik_sdk.analytics.AdEventTracker
import com.google.ik_sdk.callback.AdLoadCallback
import com.google.ik_sdk.loader.AdLoadCallback2
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AdMobRewardedAd : AbstractRewardAd(AdNetwork.AD_MOB) {

    /**
     * Creates a paid revenue listener for the ad.
     *
     * @param ad The RewardedAd instance
     * @param screen The screen identifier
     * @return OnPaidEventListener instance
     */
    fun createPaidEventListener(ad: RewardedAd?, screen: String): OnPaidEventListener {
        // The ad and screen are captured now, so later paid events report the unit and screen that
        // were current when the listener was set.
        return OnPaidEventListener { adValue -> onPaidEvent(adValue, ad, screen) }
    }

    /**
     * Handles paid event callback from ad.
     *
     * @param adValue The ad value information
     * @param ad The RewardedAd instance
     * @param screen The screen identifier
     */
    private fun onPaidEvent(adValue: AdValue, ad: RewardedAd?, screen: String) {
        val adjustRevenue = AdjustAdRevenue("admob_sdk")
        // valueMicros is in millionths of the currency unit, so 2500 micros becomes 0.0025.
        adjustRevenue.setRevenue(adValue.valueMicros / 1000000.0, adValue.currencyCode)
        val valueInUSD = adValue.valueMicros / 1000000.0
        val currencyCode = adValue.currencyCode
        // A null ad or missing response info is reported as "unknown" rather than failing the
        // event.
        val adUnitId = ad?.adUnitId ?: "unknown"
        val mediationAdapterName = ad?.responseInfo?.mediationAdapterClassName ?: "unknown"
        AdEventTracker.trackPaidImpression(
            valueInUSD,
            adNetwork,
            currencyCode,
            adUnitId,
            mediationAdapterName,
            "reward",
            "",
            screen
        )
        Adjust.trackAdRevenue(adjustRevenue)
    }

    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        context: Context,
        ikAdUnit: IKAdUnitDto,
        adUnitId: String,
        screen: String,
        type: Int,
        size: IKSdkViewSize?,
        autoReload: Boolean,
        callback: AdLoadCallback
    ) {
        logMessage("loadCoreAd pre start")
        // Trimming makes a whitespace-only id count as blank, so it fails with UNIT_AD_NOT_VALID.
        val finalId = ikAdUnit.adUnitId?.trim()
        if (finalId.isNullOrBlank()) {
            callback.onLoadFailed(
                adNetwork,
                IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID)
            )
            logMessage("loadCoreAd unit empty")
            return
        }
        // A missing priority or cache size counts as 0.
        if (isAdReady(ikAdUnit.adPriority ?: 0, ikAdUnit.cacheSize ?: 0, 8)) {
            callback.onLoadFailed(
                adNetwork,
                IKAdError(IKSdkErrorCode.READY_CURRENT_AD)
            )
            logMessage("loadCoreAd an ad ready")
            return
        }

        logMessage("loadCoreAd start")
        // These Ref holders let the listener and this method share, and replace, the same wrapper
        // and loaded-ad slot.
        val loaderCallback = Ref.ObjectRef<AdLoadCallback2?>()
        loaderCallback.element = AdLoadCallback2(adNetwork, ikAdUnit, callback)
        val adRef = Ref.ObjectRef<com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd?>()
        val listener = RewardedLoadCallback(this, loaderCallback, adUnitId, adRef, type, ikAdUnit, scope)
        val request = AdRequest.Builder().build()
        // RewardedAd.load only starts the request, so this returns before the ad arrives; the
        // result comes back through the listener.
        withContext(Dispatchers.Main) {
            RewardedAd.load(context, finalId, request, listener)
        }
        // startLoad runs only after the load request has been issued.
        loaderCallback.element?.startLoad(this, adUnitId)
    }


}
