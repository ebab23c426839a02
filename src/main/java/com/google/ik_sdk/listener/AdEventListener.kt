package com.google.ik_sdk.listener

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/**
 * The events of one loaded ad while it is shown: the network's ad listeners call them on the
 * [com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd.listener] of the ad. Each listener
 * overrides the events it relays under the names it knows them by; the others do nothing.
 */
interface AdEventListener {
    fun onAdLoaded(ad: Any?) {}
    fun onAdReady(ad: Any?) {}
    fun onPaidEvent(data: Any?) {}

    fun onAdRequest(adNetwork: String) {}
    fun onAdNetworkReady(adNetwork: String) {}
    fun onAdOpened(adNetwork: String) {}
    fun onAdShowStart(adNetwork: String) {}
    fun onAdStarted(adNetwork: String) {}
    fun onAdShowed(adNetwork: String) {}
    fun onAdDisplayed(adNetwork: String) {}
    fun onAdImpression(adNetwork: String) {}
    fun onAdClicked(adNetwork: String) {}
    fun onAdClick(adNetwork: String) = onAdClicked(adNetwork)
    fun onAdCompleted(adNetwork: String) {}
    fun onAdRewarded(adNetwork: String) {}
    fun onAdRevenuePaid(adNetwork: String) {}
    fun onAdExpired(adNetwork: String) {}
    fun onAdHidden(adNetwork: String) {}
    fun onAdClosed(adNetwork: String) {}
    fun onAdDismissed(adNetwork: String) {}

    fun onAdFailed(adNetwork: String, error: IKAdError) {}
    fun onAdError(adNetwork: String, error: IKAdError) {}
    fun onAdLoadFail(adNetwork: String, error: IKAdError) {}
    fun onAdLoadFailed(adNetwork: String, error: IKAdError) {}
    fun onAdShowFailed(adNetwork: String, error: IKAdError) {}
    fun onShowFailed(adNetwork: String, error: IKAdError) {}

    fun onAdLoaded(adUnit: String, ad: Any?) {}
    fun onAdUnitLoaded(adUnit: String, ad: Any?) {}
    fun onAdLoadStarted(adUnit: String, adView: Any?) {}
    fun onAdShown(adUnit: String, ad: Any?) {}
    fun onAdReward(adUnit: String, rewardInfo: Any?) {}
    fun onAdEvent(adUnit: String, data: Any?) {}
}
