/*
 * Bridges FairBid rewarded callbacks for a single load into the SDK's load callback and the loaded
 * ad's listener. The load result goes out through callbackRef at most once, because onAvailable
 * and onUnavailable null the reference after using it, so later results are dropped. onAvailable
 * also stores the created loaded ad in adRef. The show-time callbacks read it from there to
 * forward display, click, hide, failure and completion to its listener. Until a load succeeds,
 * those callbacks do nothing.
 */
package com.google.ik_sdk.banner

import com.fyber.fairbid.ads.ImpressionData
import com.fyber.fairbid.ads.rewarded.RewardedListener
import com.google.ik_sdk.loader.AdLoadCallback2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKCustomEventData
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * RewardedListener cho loadCoreAd.
 */
internal class RewardedListener2(
    private val owner: FairBidRewardedAdapter,
    private val adRef: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
    private val adIndex: Int,
    private val unitDto: IKAdUnitDto,
    private val callbackRef: Ref.ObjectRef<AdLoadCallback2?>,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val adUnitId: String,
) : RewardedListener {
    override fun onAvailable(placementId: String) {
        owner.logMessage("loadCoreAd onAdLoaded")
        // Priority defaults to 0 when the unit has none, and the FairBid placement id becomes the
        // event's unit.
        val ikEventData = IKCustomEventData(
            p = unitDto.adPriority ?: 0,
            unit = placementId,
            time = 15000L
        )
        adRef.element = owner.createLoadedAd(adIndex, ikEventData, unitDto)
        callbackRef.element?.onLoaded(owner, scope, adRef.element, adUnitId)
        callbackRef.element = null
    }

    override fun onUnavailable(placementId: String) {
        callbackRef.element?.onLoadFailed(owner, IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER), adUnitId)
        callbackRef.element = null
    }

    override fun onClick(placementId: String) {
        adRef.element?.listener?.onAdClicked(owner.adNetwork)
    }

    override fun onShow(placementId: String, impressionData: ImpressionData) {
        // Each show makes two listener calls in order: display first, then a paid event that
        // carries FairBid's impression data.
        adRef.element?.listener?.onAdDisplayed(owner.adNetwork)
        adRef.element?.listener?.onPaidEvent(impressionData)
    }

    override fun onShowFailure(placementId: String, impressionData: ImpressionData) {
        adRef.element?.listener?.onShowFailed(owner.adNetwork, IKAdError(IKSdkErrorCode.SHOWING_FAIL))
    }

    override fun onHide(placementId: String) {
        adRef.element?.listener?.onAdHidden(owner.adNetwork)
    }

    override fun onCompletion(placementId: String, complete: Boolean) {
        // The complete flag is ignored, so every completion is forwarded the same way.
        adRef.element?.listener?.onAdCompleted(owner.adNetwork)
    }

    override fun onRequestStart(placementId: String, requestId: String) {}
}
