/*
 * Waits on the selector's cache, shows the cached ad when it holds a MaxAdView, and otherwise
 * fails the show callback with NOT_VALID_ADS_TO_SHOW.
 */
package com.google.ik_sdk.ads7

import com.applovin.mediation.ads.MaxAdView
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.google.ik_sdk.listener.AdEventTracker
import com.google.ik_sdk.listener.AdShowListener3

internal suspend fun RewardIdSelector.showCachedAd(
    reporter: AdEventTracker,
    placementId: String,
    requestId: String,
    adView: IKWidgetAdViewCore,
    showCallback: AdShowListener3,
) {
    val cached = awaitCachedAd(8)
    // The cast yields null if loadedAd is an object of another type.
    if (cached != null && (cached.loadedAd as? MaxAdView) != null) {
        log("showAd cache1")
        showLoadedAd(cached, reporter, placementId, requestId, adView, showCallback)
    } else {
        // Reached for a null wait result or a non-MaxAdView ad, so the callback always hears back.
        showCallback.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
    }
}
