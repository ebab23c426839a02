/*
 * Shows a cached MAX banner in the given widget. It takes an ad from adapter.loadAd(8) and hands a
 * valid MaxAdView to adapter.showAd with both callbacks.
 */
package com.google.ik_sdk.ads7

import com.applovin.mediation.ads.MaxAdView
import com.google.ik_sdk.callback.AdEventTracker
import com.google.ik_sdk.callback.AdShowListener3
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore

suspend fun showCachedAd(
    adapter: AppLovinAdapter,
    callback: AdEventTracker,
    adUnitId: String,
    placement: String,
    adView: IKWidgetAdViewCore,
    showCallback: AdShowListener3
) {
    val ad = adapter.loadAd(8)
    // Unlike the full-screen show functions, this failure goes only to showCallback, with nothing
    // reported to the tracker.
    if (ad == null || ad.loadedAd !is MaxAdView) {
        showCallback.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
        return
    }
    adapter.log("showAd cache1")
    adapter.showAd(ad, callback, adUnitId, placement, adView, showCallback)
}
