/*
 * Rewarded ads are requested through the Google Mobile Ads RewardedAd API with an Ad Manager
 * request. loadCoreAd trims the unit id and rejects a missing or blank one before any request is
 * made. Otherwise it starts the load on the main thread and returns. The anonymous load callback
 * later either wraps the loaded ad and passes it to handleLoadedAd before reporting it, or reports
 * an IKAdError built from AdMob's error code and message.
 */
package com.google.ik_sdk.ads2

import android.content.Context
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.ik_sdk.ads5.AbstractRewardAd
import com.google.ik_sdk.callback.AdLoadCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads Ad Manager rewarded ads into this loader's cache and reports each request to its callback. */
class AdManagerRewardedAd : AbstractRewardAd(AdNetwork.AD_MANAGER) {
    override suspend fun loadCoreAd(
        scope: CoroutineScope, context: Context, unit: IKAdUnitDto, placement: String, configKey: String,
        position: Int, viewSize: IKSdkViewSize?, reload: Boolean, callback: AdLoadCallback
    ) {
        val unitId = unit.adUnitId?.trim()
        // A null or blank id fails with UNIT_AD_NOT_VALID and sends no request; the check also
        // smart-casts unitId to non-null for the load below.
        if (unitId.isNullOrBlank()) {
            logMessage("loadCoreAd unit empty")
            callback.onLoadFailed(adNetwork, IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID))
            return
        }
        val onLoad = object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) {
                // A unit without a priority is stored with priority 0.
                val loaded = createLoadedAd(unit.adPriority ?: 0, ad, unit)
                // This runs before the callback is told, so handleLoadedAd has the ad before the
                // listener does.
                handleLoadedAd(loaded)
                callback.onAdLoaded(adNetwork, loaded)
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                callback.onLoadFailed(adNetwork, IKAdError(error.code, error.message))
            }
        }
        // The Google Mobile Ads SDK loads on the main thread.
        withContext(Dispatchers.Main) {
            // RewardedAd.load only starts the request, so this block ends before either onAdLoaded
            // or onAdFailedToLoad runs.
            RewardedAd.load(context, unitId, AdManagerAdRequest.Builder().build(), onLoad)
        }
    }
}
