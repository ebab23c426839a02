/*
 * Shows a cached native ad. The manager's loadAd(8) supplies an ad, and if it holds a NativeAd,
 * the manager shows it in the given layout and widget with the tracker, tag and placement. A
 * missing ad or a null NativeAd fails the callback with NOT_VALID_ADS_TO_SHOW.
 */
package com.google.ik_sdk.admob

import com.google.ik_sdk.runtime.AdEventTracker
import com.google.ik_sdk.runtime.AdShowListener3
import com.google.android.gms.ads.nativead.NativeAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout

class ShowNativeAdCoroutine(
    val manager: AdMobNativeAdapter,
    val listener: AdEventTracker,
    val tag: String,
    val placement: String,
    val layout: IkmWidgetAdLayout,
    val widget: IKWidgetAdViewCore,
    val callback: AdShowListener3
) {
    suspend fun run() {
        val ad: IKSdkBaseLoadedAd? = manager.loadAd(8)

        // A non-null loadedAd of another type makes the cast throw.
        if (ad != null && (ad.loadedAd as NativeAd?) != null) {
            manager.logMessage("showAd cache1")

            manager.showAd(ad, listener, tag, placement, layout, widget, callback)
        }
        else {
            callback.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
        }
    }
}
