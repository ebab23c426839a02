/*
 * Adapts AdEventListener to the tracker: every event except paid revenue is ignored, and revenue
 * is reported with the selector's network id plus the placement, request and loaded-ad identifiers
 * fixed at construction.
 */
package com.google.ik_sdk.ads7

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.google.ik_sdk.listener.AdEventListener
import com.google.ik_sdk.listener.AdEventTracker

internal class AdEventForwarder(
    private val reporter: AdEventTracker,
    private val manager: RewardIdSelector,
    private val placementId: String,
    private val requestId: String,
    private val loadedAd: IKSdkBaseLoadedAd,
) : AdEventListener {
    override fun onAdLoadStarted(adUnit: String, adView: Any?) {}

    override fun onAdImpression(adNetwork: String) {}

    override fun onAdLoaded(ad: Any?) {}

    override fun onAdLoadFailed(adNetwork: String, error: IKAdError) {}

    override fun onAdDisplayed(adNetwork: String) {}

    override fun onAdHidden(adNetwork: String) {}

    override fun onAdClicked(adNetwork: String) {}

    override fun onAdRevenuePaid(adNetwork: String) {
        // The network id is read from the selector when revenue is paid, not when this forwarder
        // is built.
        reporter.reportRevenue(manager.networkId, placementId, requestId, loadedAd.uuid)
    }
}
