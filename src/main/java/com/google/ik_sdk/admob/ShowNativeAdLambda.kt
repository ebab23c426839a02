/*
 * Runs the show step for a loaded native ad. It takes the SDK loaded-ad object, and the AdMob
 * NativeAd inside it, from the load state. It passes them with the layout, widget and listeners to
 * the adapter's showAd. If either one is missing, the same error code is reported to the event
 * tracker and to the show listener instead.
 */
package com.google.ik_sdk.admob

import ad.render.AdLoadedWrapper
import com.google.android.gms.ads.nativead.NativeAd
import com.google.ik_sdk.listener.AdEventTracker
import com.google.ik_sdk.listener.AdShowListener3
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout

internal class ShowNativeAdLambda(
    val mainProcess: AdMobNativeAdapter,
    val loadState: AdLoadedWrapper,
    val onEvent: AdEventTracker,
    val adUnitId: String,
    val placementId: String,
    val onShow: AdShowListener3,
    val layout: IkmWidgetAdLayout,
    val plugin: IKWidgetAdViewCore
) {
    operator fun invoke() {
        mainProcess.logMessage("showAd pre show")
        val loadedAd = loadState.loadedAd as? IKSdkBaseLoadedAd
        // A null inner ad gives null here, but a non-null inner object of another type throws
        // ClassCastException instead of reaching the else branch.
        val nativeAd = loadedAd?.loadedAd as NativeAd?
        if (loadedAd != null && nativeAd != null) {
            mainProcess.showAd(
                adReady = loadedAd,
                adEventTracker = onEvent,
                keyRemoteConfig = placementId,
                showLocation = adUnitId,
                viewAdsCustom = layout,
                adView = plugin,
                adShowListener = onShow,
            )
        } else {
            mainProcess.logMessage("showAd pre not valid Ad,loadS 1")
            onEvent.reportError(
                mainProcess.adNetwork,
                adUnitId,
                placementId,
                IKAdError(
                    IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW
                )
            )
            onShow.onAdShowFail(
                IKAdError(
                    IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW
                )
            )
        }
    }
}
