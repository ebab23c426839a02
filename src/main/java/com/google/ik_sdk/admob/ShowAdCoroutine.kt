/*
 * Shows a cached banner ad in a widget. It asks the loader for an ad with loadAd(8), and if one
 * comes back holding an AdView, the loader shows it. Otherwise it reports NOT_VALID_ADS_TO_SHOW to
 * the show callback.
 */
package com.google.ik_sdk.admob

import com.google.ik_sdk.runtime.AdEventTracker
import com.google.ik_sdk.runtime.AdShowListener3
import com.google.android.gms.ads.AdView
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore

class ShowAdCoroutine(
    val loader: AdMobBannerAdapter2,
    val listener: AdEventTracker,
    val tag: String,
    val placement: String,
    val widget: IKWidgetAdViewCore,
    val showCallback: AdShowListener3
) {
    suspend fun run() {
        val ad: IKSdkBaseLoadedAd? = loader.loadAd(8)

        // The cast throws if loadedAd is a non-null value of another type.
        if (ad != null && (ad.loadedAd as AdView?) != null) {
            loader.logMessage("showAd cache1")

            loader.showAd(ad, listener, tag, placement, widget, showCallback)
        }
        else {
            showCallback.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
        }
    }
}
