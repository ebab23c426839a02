/*
 * Relays a shown AdMob full-screen ad's events to an AdShowCallback, each tagged with the owning
 * loader's network, the screen (passed in both screen arguments) and the ad's uuid. Show, dismiss
 * and show-failure events are first logged through the owner, while impressions and clicks are
 * forwarded with no log line.
 */
package com.google.ik_sdk.admob

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.ik_sdk.callback.AdShowCallback
import com.google.ik_sdk.loader.AdLoader2

/** Hands a shown AdMob full-screen ad's events (interstitial, app open or rewarded) on to [callback], under the loader's network and [screen]. */
class NetworkConfig2(
    private val owner: AdLoader2,
    private val callback: AdShowCallback,
    private val screen: String,
    private val ad: IKSdkBaseLoadedAd
) : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        owner.logDebug("showAd onAdShowed")
        callback.onAdShowed(owner.adNetwork, screen, screen, ad.uuid)
    }

    override fun onAdImpression() = callback.onAdImpression(owner.adNetwork, screen, screen, ad.uuid)

    override fun onAdClicked() = callback.onAdClicked(owner.adNetwork, screen, screen, ad.uuid)

    override fun onAdDismissedFullScreenContent() {
        owner.logDebug("showAd onAdDismissed")
        callback.onAdDismissed(owner.adNetwork, screen, screen, ad.uuid)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        owner.logDebug("showAd onAdFailedToShow $adError")
        // A failure is reported without the ad's uuid; the AdMob AdError is wrapped in an
        // IKAdError instead.
        callback.onAdShowFail(owner.adNetwork, screen, screen, IKAdError(adError))
    }
}
