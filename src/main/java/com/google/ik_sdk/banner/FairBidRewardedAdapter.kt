/*
 * Rewarded-ad adapter for the FairBid network. loadAd goes straight to the base class load once
 * InterstitialLoader.initialized is true, and otherwise launches MinPriorityFilter through
 * CoroutineUtils. loadCoreAd validates the unit id and refuses when isAdReady reports a ready ad.
 * It then installs a RewardedListener2 that shares the adInst and fbCallback refs, records the
 * unit in pendingAds, runs LoadAdWorker on the main dispatcher and starts fbCallback.
 * RewardedShowCoroutine later sorts and reads pendingAds.
 */
package com.google.ik_sdk.banner

import android.content.Context
import com.google.ik_sdk.callback.AdLoadCallback
import com.google.ik_sdk.listener.AdLoadListener
import com.fyber.fairbid.ads.Rewarded
import com.google.ik_sdk.ads4.CoroutineUtils
import com.google.ik_sdk.ads5.AbstractRewardAd
import com.google.ik_sdk.loader.AdLoadCallback2
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKCustomEventData
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import text.StringUtils
import text.StringUtils2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FairBidRewardedAdapter : AbstractRewardAd(AdNetwork.AD_FAIR_BID) {
    /**
     * Holds at most one entry per unit id, added by loadCoreAd, with priority taken from
     * adPriority or 0.
     */
    val pendingAds: ArrayList<IKCustomEventData> = ArrayList()

    override fun loadAd(
        coroutineScope: CoroutineScope,
        params: IKAdapterDto,
        callback: AdLoadListener,
    ) {
        if (InterstitialLoader.initialized) {
            super.loadAd(coroutineScope, params, callback)
        } else {
            CoroutineUtils.launchJob(coroutineScope, MinPriorityFilter(this, coroutineScope, params, callback))
        }
    }

    public override suspend fun loadCoreAd(
        scope: CoroutineScope,
        context: Context,
        data: IKAdUnitDto,
        placement: String,
        tag: String,
        cacheSize: Int,
        index: IKSdkViewSize?,
        flag: Boolean,
        callback: AdLoadCallback,
    ) {
        logMessage("loadCoreAd pre start")
        // A null adUnitId, or one that is empty after normalizing, fails with UNIT_AD_NOT_VALID
        // before any listener is set.
        val unit = data.adUnitId?.let { StringUtils2.normalize(it).toString() }
        if (unit == null || StringUtils.isEmpty(unit)) {
            callback.onLoadFailed(adNetwork, IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID))
            logMessage("loadCoreAd unit empty")
            return
        }
        val priority = data.adPriority ?: 0
        val size = data.cacheSize ?: 0
        if (isAdReady(priority, size, 8)) {
            callback.onLoadFailed(adNetwork, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            logMessage("loadCoreAd an ad ready")
            return
        }
        logMessage("loadCoreAd start")

        val fbCallback = Ref.ObjectRef<AdLoadCallback2?>().apply {
            element = AdLoadCallback2(adNetwork, data, callback)
        }
        val adInst = Ref.ObjectRef<com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd?>()

        // Sets the network-wide rewarded listener on each call, so later events reach the refs of
        // the most recent load.
        Rewarded.setRewardedListener(
            RewardedListener2(this, adInst, cacheSize, data, fbCallback, scope, placement)
        )
        runCatching {
            // Duplicate unit ids are skipped, and runCatching swallows any error from the list.
            if (pendingAds.none { it.unit == unit }) {
                pendingAds.add(IKCustomEventData(priority, unit, 0))
            }
        }
        withContext(Dispatchers.Main) {
            LoadAdWorker(unit).invoke(this)
        }
        // Runs only after LoadAdWorker returns, and the safe call skips it if the ref has been set
        // to null in the meantime.
        fbCallback.element?.startLoad(this, placement)
    }
}
