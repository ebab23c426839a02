/*
 * Turns show-time events of one rewarded ad into tracking calls and updates to the owner's ready
 * flag. Display sets the owner ready, and hide or show failure clears it. Each event goes to the
 * AdEventTracker with the ad unit id and, where the loaded ad exists, its priority and its uuid as
 * the bid. When the payload is FairBid impression data, a paid event also sends revenue to Adjust
 * and RevenueTracker.
 */
package com.google.ik_sdk.banner

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.fyber.fairbid.ads.ImpressionData
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.google.ik_sdk.callback.AdEventListener
import com.google.ik_sdk.callback.AdEventTracker
import com.google.ik_sdk.tracking.RevenueTracker

internal class RewardedAdListener2(
    private val owner: FairBidRewardedAdapter,
    private val callback: AdEventTracker,
    private val adUnitId: String,
    private val loadedAd: IKSdkBaseLoadedAd?,
    private val placementId: String,
) : AdEventListener {
    /**
     * If the loaded ad is null, priority becomes 0 and bid is empty, but the source reads
     * show__null because this template has no fallback.
     */
    override fun onAdDisplayed(adNetwork: String) {
        owner.setReady(true)
        owner.logMessage("onAdDisplayed")
        callback.trackAdShown(
            adUnit = owner.adNetwork,
            adUnitId = adUnitId,
            sourceFrom = "show__${loadedAd?.adPriority}",
            priority = loadedAd?.adPriority ?: 0,
            bid = loadedAd?.uuid.orEmpty()
        )
    }

    override fun onAdClicked(adNetwork: String) {
        owner.logMessage("showAdOnAdClicked")
        callback.trackAdClicked(
            adUnit = owner.adNetwork,
            adUnitId = adUnitId,
            sourceFrom = "show__${loadedAd?.adPriority}",
            bid = loadedAd?.uuid.orEmpty()
        )
    }

    /**
     * Here the source falls back to show__0 when there is no loaded ad.
     */
    override fun onAdHidden(adNetwork: String) {
        owner.setReady(false)
        owner.logMessage("onAdHidden")
        callback.trackAdHidden(
            adUnit = owner.adNetwork,
            adUnitId = adUnitId,
            sourceFrom = "show__${loadedAd?.adPriority ?: 0}",
            bid = loadedAd?.uuid.orEmpty()
        )
    }

    /**
     * The impression is tracked before the type check, so it is reported even when data is null or
     * not ImpressionData; only the revenue steps below need the cast.
     */
    override fun onPaidEvent(data: Any?) {
        callback.trackAdImpression(
            adUnit = owner.adNetwork,
            adUnitId = adUnitId,
            sourceFrom = "",
            bid = loadedAd?.uuid.orEmpty()
        )
        val impressionData = data as? ImpressionData ?: return

        // adjust
        val revenue = AdjustAdRevenue("publisher_sdk")
        // Adjust gets the net payout and currency, the demand source as network, placementId as
        // unit and the placement type's enum name as placement.
        revenue.setRevenue(impressionData.netPayout, impressionData.currency)
        revenue.setAdRevenueNetwork(impressionData.demandSource)
        revenue.setAdRevenueUnit(placementId)
        revenue.setAdRevenuePlacement(impressionData.placementType.name)
        Adjust.trackAdRevenue(revenue)

        RevenueTracker.trackPaidImpression(
            value = impressionData.netPayout,
            adNetwork = owner.adNetwork,
            currency = impressionData.currency,
            placementId = placementId,
            placementType = impressionData.placementType.name,
            network = "reward",
            adUnit = "",
            adUnitId = adUnitId,
        )
    }

    override fun onAdCompleted(adNetwork: String) {
        callback.trackAdCompleted(
            adUnit = owner.adNetwork,
            adUnitId = adUnitId,
            sourceFrom = "",
            bid = loadedAd?.uuid.orEmpty()
        )
    }

    override fun onAdImpression(adNetwork: String) {
    }

    /**
     * The incoming error is not passed on; a new SHOWING_FAIL error is reported instead.
     */
    override fun onShowFailed(adNetwork: String, error: IKAdError) {
        owner.setReady(false)
        callback.trackAdShowFailed(
            adUnit = owner.adNetwork,
            adUnitId = adUnitId,
            sourceFrom = "show__${loadedAd?.adPriority ?: 0}",
            error = IKAdError(IKSdkErrorCode.SHOWING_FAIL)
        )
        owner.logMessage(
            "showAd onAdDisplayed error "
        )
    }

    override fun onAdEvent(adUnit: String, bundle: Any?) {
    }
}
