/*
 * Shows a cached MAX rewarded ad. It takes an ad from adapter.loadAd(8) and reports
 * NOT_VALID_ADS_TO_SHOW with placement "show_" if that is missing or not a MaxRewardedAd.
 * Otherwise it attaches revenue tracking, installs an AdAnalytics listener, shows the ad and calls
 * waitForDismiss.
 */
package com.google.ik_sdk.ads7

import android.app.Activity
import com.applovin.mediation.ads.MaxRewardedAd
import com.google.ik_sdk.callback.AdEventTracker
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

suspend fun showRewardedAd(
    adapter: MaxRewardedAdapter,
    callback: AdEventTracker,
    adUnitId: String,
    activity: Activity
) {
    val ad = adapter.loadAd(8)
    if (ad == null || ad.loadedAd !is MaxRewardedAd) {
        adapter.log("not valid Ad")
        callback.trackShowError(adapter.adUnitId, adUnitId, "show_", IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
        return
    }
    val max = ad.loadedAd as? MaxRewardedAd
    max?.setRevenueListener(adapter.createRevenueListener(adUnitId))
    adapter.log("showAd start show")
    ad.listener = com.google.ik_sdk.ads7.AdAnalytics(callback, adapter, adUnitId, ad)
    // One AdAnalytics instance is shared by the ad, its listener2 when present, and the adapter; a
    // null listener2 is skipped.
    ad.listener2?.listener = ad.listener
    adapter.adListener = ad.listener
    (ad.loadedAd as? MaxRewardedAd)?.showAd(activity)
    // Called only after showAd has been issued.
    adapter.waitForDismiss(ad)
}
