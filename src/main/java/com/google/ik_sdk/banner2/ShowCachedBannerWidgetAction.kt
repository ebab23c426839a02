/*
 * Suspends on awaitCachedAd(8) and passes a cached banner that holds a loaded ad to
 * showCachedBanner for the given widget. It reports NOT_VALID_ADS_TO_SHOW to the fail listener
 * when no such ad is returned.
 */
package com.google.ik_sdk.banner2

import com.google.ik_sdk.runtime.AdEventTracker
import com.google.ik_sdk.runtime.AdShowListener3
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore

internal class ShowCachedBannerWidgetAction(
    private val controller: AdFactoryImpl,
    private val showListener: AdEventTracker,
    private val placement: String,
    private val source: String,
    private val widget: IKWidgetAdViewCore,
    private val failListener: AdShowListener3
) {
    suspend fun show() {
        // The ad is shown only when the cache returns an entry and that entry holds a loaded ad.
        controller.awaitCachedAd(8)?.let { ad ->
            if (ad.loadedAd != null) {
                controller.logDebug("showAd cache1")
                controller.showCachedBanner(ad, showListener, placement, source, widget, failListener)
                // The early return ensures the fail listener is not also called after the ad is
                // handed to showCachedBanner.
                return
            }
        }
        failListener.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
    }
}
