/*
 * Fallback used when a load errors: it asks the controller for a cached ad and shows it if one
 * exists. Otherwise it tracks and reports the original error.
 */
package com.google.ik_sdk.nativead

import com.google.ik_sdk.callback.AdEventTracker
import com.google.ik_sdk.callback.AdShowListener3
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.showCachedAd(
    controller: NativeAdShowTemplate,
    adEventTracker: AdEventTracker,
    placement: String,
    adUnitId: String,
    adLayout: IkmWidgetAdLayout,
    adView: IKWidgetAdViewCore,
    adShowListener: AdShowListener3,
    adNetworkName: String,
    error: IKAdError
) {
    // Both a null result and a result with a null loadedAd fall through to the failure steps.
    controller.loadAd(8)?.let { loadedAd ->
        if (loadedAd.loadedAd != null) {
            controller.logMessage("showAd cache1")
            controller.showAd(
                loadedAd,
                adEventTracker,
                placement,
                adUnitId,
                adLayout,
                adView,
                adShowListener
            )
            // Returning here skips the failure tracking, so a shown cached ad is never also
            // reported as failed.
            return
        }
    }

    // The tracker gets the network name and error first, then the listener is notified, then the
    // message is logged.
    adEventTracker.trackShowFail(
        adNetworkName,
        adUnitId,
        placement,
        error
    )
    adShowListener.onAdShowFail(error)
    controller.logMessage("showAd not valid Ad1")
}
