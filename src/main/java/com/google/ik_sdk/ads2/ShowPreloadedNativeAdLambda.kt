/*
 * Shows a native ad that was loaded before the show request. It reads the ad from the
 * AdLoadedWrapper holder. If that value is an IKSdkBaseLoadedAd carrying a NativeAd, it passes it
 * to the adapter's showAd with the layout and widget. Without a usable ad it logs, tracks the
 * error and tells the callback the show failed.
 */
package com.google.ik_sdk.ads2

import com.google.android.gms.ads.nativead.NativeAd
import com.google.ik_sdk.runtime.AdEventTracker
import com.google.ik_sdk.runtime.AdShowListener3
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import ad.render.AdLoadedWrapper

internal class ShowPreloadedNativeAdLambda(
    private val owner: AdManagerNativeAdapter,
    private val holder: AdLoadedWrapper,
    private val tracker: AdEventTracker,
    private val placementId: String,
    private val adUnitId: String,
    private val showCallback: AdShowListener3,
    private val layout: IkmWidgetAdLayout,
    private val widget: IKWidgetAdViewCore
) {
    suspend fun invoke() {
        this.owner.logMessage("showAd pre show")
        // The safe cast turns null, or a holder value of any other type, into null, which the
        // check below treats as no ad.
        val loaded = this.holder.value as? IKSdkBaseLoadedAd
        if (loaded?.loadedAd as NativeAd? == null) {
            this.owner.logMessage("showAd pre not valid Ad,loadS 1")
            val err = IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
            // The error is tracked under the adapter's network, the placement and the ad unit
            // before the callback is told, so the failure is recorded even though nothing is
            // shown.
            this.tracker.trackError(this.owner.network, this.placementId, this.adUnitId, err)
            this.showCallback.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            return
        }
        this.owner.showAd(loaded, this.tracker, this.adUnitId, this.placementId, this.layout, this.widget, this.showCallback)
    }
}
