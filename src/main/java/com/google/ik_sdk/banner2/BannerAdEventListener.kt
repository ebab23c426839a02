/*
 * Forwards banner click and impression events to the event tracker, tagged with the SDK name,
 * placement, source and the loaded ad's uuid. On impression it also reports the ad's revenue in
 * USD twice, first to Adjust and then to AdRevenueTracker. The remaining callbacks do nothing.
 */
package com.google.ik_sdk.banner2

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.ik_sdk.analytics.AdRevenueTracker
import com.google.ik_sdk.runtime.AdEventListener
import com.google.ik_sdk.runtime.AdEventTracker
import com.dortalor.android.sdk.ads.model.banner.DortaLorAdView
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

internal class BannerAdEventListener(
    private val impressionListener: AdEventTracker,
    private val controller: AdFactoryImpl,
    private val placement: String,
    private val source: String,
    private val loadedAd: IKSdkBaseLoadedAd
) : AdEventListener {
    override fun onAdClicked(adNetwork: String) {
        impressionListener.trackClick(controller.sdkName, placement, source, loadedAd.uuid)
    }

    override fun onAdImpression(adNetwork: String) {
        impressionListener.trackImpression(controller.sdkName, placement, source, loadedAd.uuid)

        // If the stored ad is null, the handler stops here, so the impression is still tracked but
        // no revenue is reported.
        val adView = loadedAd.loadedAd as DortaLorAdView? ?: return
        // A missing unit id is reported as "unknown" to both revenue trackers.
        val adUnitId = loadedAd.unitId ?: "unknown"
        val placementId = placement

        // Adjust SDK
        val adRevenue = AdjustAdRevenue("publisher_sdk")
        adRevenue.setRevenue(adView.revenue, "USD")
        // A missing network name is also reported as "unknown", here and in the second report
        // below.
        adRevenue.setAdRevenueNetwork(adView.networkName ?: "unknown")
        adRevenue.setAdRevenueUnit(adUnitId)
        adRevenue.setAdRevenuePlacement(placementId)
        Adjust.trackAdRevenue(adRevenue)

        AdRevenueTracker.trackPaidImpression(
            adRevenue = adView.revenue,
            currency = "USD",
            adFormat = "banner",
            publisherId = controller.sdkName,
            networkName = adView.networkName ?: "unknown",
            unitId = adUnitId,
            adId = adView.adId ?: "",
            placement = placementId
        )


    }

    /**
     * Errors, starts, closes, completions, rewards and loads are ignored by this listener.
     */
    override fun onAdError(adNetwork: String, error: IKAdError) {}
    override fun onAdStarted(adNetwork: String) {}
    override fun onAdClosed(adNetwork: String) {}
    override fun onAdCompleted(adNetwork: String) {}
    override fun onAdReward(adUnit: String, rewardInfo: Any?) {}
    override fun onAdLoaded(ad: Any?) {}
}
