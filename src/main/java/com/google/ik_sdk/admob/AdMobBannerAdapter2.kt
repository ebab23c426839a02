package com.google.ik_sdk.admob

import com.google.ik_sdk.loader.NoFillBannerLoader
import com.google.ik_sdk.runtime.AdEventTracker
import com.google.ik_sdk.runtime.AdShowListener3
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore

/** The AdMob banner loader: shows a cached AdView in the widget. */
open class AdMobBannerAdapter2 : NoFillBannerLoader(AdNetwork.AD_MOB) {

    /** Shows [ad]; its clicks and impressions go to [listener] under [tag] and [placement]. */
    fun showAd(
        ad: IKSdkBaseLoadedAd,
        listener: AdEventTracker,
        tag: String,
        placement: String,
        widget: IKWidgetAdViewCore,
        showCallback: AdShowListener3
    ) {
        ad.listener = AdViewEventListener(listener, this, tag, placement, ad)
        attachBanner(ad, listener, tag, placement, widget, showCallback)
    }
}
