package com.google.ik_sdk.loader

import android.content.Context
import android.view.View
import com.google.ik_sdk.callback.AdLoadCallback
import com.google.ik_sdk.listener.AdEventTracker
import com.google.ik_sdk.listener.AdShowListener3
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlinx.coroutines.CoroutineScope

/**
 * A banner loader of one network. The networks of this build are stand-ins that serve no ad, so a
 * request always ends as NO_AD_FROM_SERVER; a banner already cached is shown in the widget.
 */
abstract class NoFillBannerLoader(adNetwork: AdNetwork) : AdLoader2(adNetwork) {

    override fun adFormat(): String = "banner"

    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        context: Context,
        unit: IKAdUnitDto,
        screen: String,
        keyRemoteConfig: String,
        loadPosition: Int,
        size: IKSdkViewSize?,
        forceLoad: Boolean,
        callback: AdLoadCallback
    ) {
        logMessage("loadCoreAd no fill")
        callback.onLoadFailed(adNetwork, IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
    }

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
