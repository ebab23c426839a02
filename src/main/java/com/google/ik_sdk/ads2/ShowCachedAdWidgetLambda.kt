/*
 * Fetches an ad through the owner's loadAd. When the ad holds an AdManagerAdView, it is shown as a
 * banner through showBanner with the tracker, placement, unit, widget and callback kept here. When
 * it does not, the callback gets NOT_VALID_ADS_TO_SHOW.
 */
package com.google.ik_sdk.ads2

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.ik_sdk.runtime.AdEventTracker
import com.google.ik_sdk.runtime.AdShowListener3
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore

internal class ShowCachedAdWidgetLambda(
    private val owner: BaseBannerLoader,
    private val tracker: AdEventTracker,
    private val placementId: String,
    private val adUnitId: String,
    private val widget: IKWidgetAdViewCore?,
    private val showCallback: AdShowListener3
) {
    suspend fun invoke() {
        val cached = this.owner.loadAd(8) as IKSdkBaseLoadedAd?
        if (cached?.loadedAd as AdManagerAdView? != null) {
            this.owner.logMessage("showAd cache1")
            this.owner.showBanner(cached, this.tracker, this.placementId, this.adUnitId, this.widget, this.showCallback)
        } else {
            // This failure goes only to the callback and is not sent to the tracker.
            this.showCallback.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
        }
    }
}
