/*
 * Checks a held ad before handing it to the AdUpdater for display. The wrapper's loaded ad must be
 * an IKSdkBaseLoadedAd whose inner ad is non-null. Otherwise the failure is tracked, the show
 * callback receives NOT_VALID_ADS_TO_SHOW, and the updater is not asked to show.
 */
package com.google.ik_sdk.ads7

import com.google.ik_sdk.runtime.AdEventTracker
import com.google.ik_sdk.runtime.AdShowListener3
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import ad.render.AdLoadedWrapper

internal suspend fun InterstitialAdapter.showAdCoroutine(
    manager: AdUpdater,
    adHolder: AdLoadedWrapper,
    eventTracker: AdEventTracker,
    placement: String,
    adFormat: String,
    showCallback: AdShowListener3,
    adLayout: IkmWidgetAdLayout?,
    sdkWidgetAdView: IKWidgetAdViewCore?,
) {
    manager.log("showAd pre show")
    val loadedAd = adHolder.loadedAd as? IKSdkBaseLoadedAd

    // Both the wrapper cast and its inner object must be non-null, because a null inner object
    // leaves nothing to display.
    if (loadedAd == null || loadedAd.loadedAd as IkObjectNativeMax? == null) {
        manager.log("showAd pre not valid Ad,loadS 1")
        val error = IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW
        eventTracker.trackAdShowFailed(
            adNetwork = manager.adUnit,
            placement = placement,
            adFormat = adFormat,
            error = IKAdError(error)
        )
        showCallback.onAdShowFail(IKAdError(error))
        return
    }

    // Display and all later callbacks are delegated to the updater, which gets the layout and
    // widget views as passed, possibly null.
    manager.showLoadedAd(
        loadedAd,
        eventTracker,
        adFormat,
        placement,
        adLayout,
        sdkWidgetAdView,
        showCallback
    )
}
