package com.google.ik_sdk.loader

import android.view.View
import com.google.ik_sdk.listener.AdEventTracker
import com.google.ik_sdk.listener.AdShowListener3
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore

/** A banner loader of one network ([NoFillLoader]): a banner already cached is shown in the widget. */
abstract class NoFillBannerLoader(adNetwork: AdNetwork) : NoFillLoader(adNetwork, "banner") {

    /**
     * Puts [ad]'s view alone in [widget]'s ad container, then reports the show to [showCallback]
     * and [tracker]; a view that can't be attached is reported as SHOWING_FAIL.
     */
    protected fun attachBanner(
        ad: IKSdkBaseLoadedAd,
        tracker: AdEventTracker,
        screen: String,
        scriptName: String,
        widget: IKWidgetAdViewCore?,
        showCallback: AdShowListener3
    ) {
        logMessage("showAd start show $screen")
        val view = ad.loadedAd as? View
        val layout = widget?.adViewLayout
        if (view == null || layout == null) {
            showCallback.onAdShowFail(IKAdError(IKSdkErrorCode.VIEW_AD_NULL))
            return
        }
        runCatching {
            widget.prepareForShow()
            layout.removeAllViews()
            layout.addView(view)
        }.onSuccess {
            showCallback.onAdShowed(ad)
            tracker.trackAdShow(adNetwork, screen, scriptName, ad.uuid)
        }.onFailure {
            val error = IKAdError(IKSdkErrorCode.SHOWING_FAIL.code, it.message ?: "")
            tracker.onShowError(adNetwork, screen, scriptName, error)
            showCallback.onAdShowFail(error)
        }
    }
}
