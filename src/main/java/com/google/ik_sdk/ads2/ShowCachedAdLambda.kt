/*
 * Shows a banner taken from the owner's cache. It asks the owner's loadAd for an ad. If the ad
 * wraps an AdManagerAdView, it hands it to showBanner with the stored tracker, placement, unit,
 * widget and callback. Otherwise it reports a show failure to the callback.
 */
package com.google.ik_sdk.ads2

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.ik_sdk.runtime.AdEventTracker
import com.google.ik_sdk.runtime.AdShowListener3
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore

internal class ShowCachedAdLambda(
    private val owner: BaseBannerLoader,
    private val tracker: AdEventTracker,
    private val placementId: String,
    private val adUnitId: String,
    private val widget: IKWidgetAdViewCore?,
    private val showCallback: AdShowListener3
) {
    suspend fun invoke() {
        // A null ad, or an ad whose loadedAd is null, falls to the else branch and ends in
        // NOT_VALID_ADS_TO_SHOW.
        val ad = this.owner.loadAd(8) as IKSdkBaseLoadedAd?
        if (ad?.loadedAd as AdManagerAdView? != null) {
            this.owner.logMessage("showAd cache1")
            this.owner.showBanner(
                ad,
                this.tracker,
                this.placementId,
                this.adUnitId,
                this.widget,
                this.showCallback
            )
        } else {
            this.showCallback.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
        }
    }
}
