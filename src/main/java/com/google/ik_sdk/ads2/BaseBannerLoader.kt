package com.google.ik_sdk.ads2

import com.google.ik_sdk.loader.NoFillBannerLoader
import com.google.ik_sdk.runtime.AdEventTracker
import com.google.ik_sdk.runtime.AdShowListener3
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore

/** The Ad Manager banner loader: shows a cached AdManagerAdView in the widget. */
open class BaseBannerLoader : NoFillBannerLoader(AdNetwork.AD_MANAGER) {

    /** Shows [ad]; its clicks and impressions go to [tracker] under [placementId] and [adUnitId]. */
    fun showBanner(
        ad: IKSdkBaseLoadedAd,
        tracker: AdEventTracker,
        placementId: String,
        adUnitId: String,
        widget: IKWidgetAdViewCore?,
        showCallback: AdShowListener3
    ) {
        ad.listener = BannerAdEventListener(tracker, this, placementId, adUnitId, ad)
        attachBanner(ad, tracker, placementId, adUnitId, widget, showCallback)
    }
}
