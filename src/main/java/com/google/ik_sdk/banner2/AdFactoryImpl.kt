package com.google.ik_sdk.banner2

import com.google.ik_sdk.loader.NoFillBannerLoader
import com.google.ik_sdk.runtime.AdEventTracker
import com.google.ik_sdk.runtime.AdShowListener3
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore

/** The SDK's own (IK) banner loader: shows a cached DortaLorAdView in the widget. */
open class AdFactoryImpl : NoFillBannerLoader(AdNetwork.AD_IK) {

    /** Shows [ad], reported to [showListener] under [placement] and [source]. */
    fun showCachedBanner(
        ad: IKSdkBaseLoadedAd,
        showListener: AdEventTracker,
        placement: String,
        source: String,
        widget: IKWidgetAdViewCore,
        failListener: AdShowListener3
    ) = attachBanner(ad, showListener, placement, source, widget, failListener)
}
