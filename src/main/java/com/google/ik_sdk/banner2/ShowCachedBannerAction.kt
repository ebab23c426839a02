/*
 * Waits through awaitCachedAd(8) for a cached banner and, if one with a loaded ad arrives, shows
 * it in the widget through showCachedBanner. In every other case the fail listener gets
 * NOT_VALID_ADS_TO_SHOW.
 */
package com.google.ik_sdk.banner2

import com.google.ik_sdk.runtime.AdEventTracker
import com.google.ik_sdk.runtime.AdShowListener3
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore

internal class ShowCachedBannerAction(
    private val controller: AdFactoryImpl,
    private val showListener: AdEventTracker,
    private val placement: String,
    private val source: String,
    private val widget: IKWidgetAdViewCore,
    private val failListener: AdShowListener3
) {
    suspend fun show() {
        // A null cache result and a cached entry without a loaded ad both fall through to the
        // failure below.
        controller.awaitCachedAd(8)?.let { ad ->
            if (ad.loadedAd != null) {
                controller.logDebug("showAd cache1")
                controller.showCachedBanner(ad, showListener, placement, source, widget, failListener)
                // Returning here keeps a successful show from also being reported as a failure.
                return
            }
        }
        failListener.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
    }
}
