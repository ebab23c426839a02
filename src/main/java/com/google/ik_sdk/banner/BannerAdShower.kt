package com.google.ik_sdk.banner

import com.google.ik_sdk.listener.AdEventTracker
import com.google.ik_sdk.listener.AdShowListener3
import com.google.ik_sdk.loader.NoFillBannerLoader
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore

/** The FairBid banner loader: shows a cached FairBid BannerView in the widget. */
open class BannerAdShower : NoFillBannerLoader(AdNetwork.AD_FAIR_BID) {

    /** Shows [ikSdkBaseLoadedAd], reported to [adContainer] under [placementId] and [adUnitId]. */
    fun showAd(
        ikSdkBaseLoadedAd: IKSdkBaseLoadedAd,
        adContainer: AdEventTracker,
        placementId: String,
        adUnitId: String,
        widgetAdView: IKWidgetAdViewCore,
        callback: AdShowListener3
    ) = attachBanner(ikSdkBaseLoadedAd, adContainer, placementId, adUnitId, widgetAdView, callback)
}

/** The same FairBid banner loader, under the name the presenter-side callers use. */
typealias BannerAdPresenter = BannerAdShower
