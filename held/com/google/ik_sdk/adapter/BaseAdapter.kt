package com.google.ik_sdk.adapter

import com.google.ik_sdk.banner3.BannerInlineShowCallback
import com.google.ik_sdk.banner3.BannerTrackingListener
import com.google.ik_sdk.listener.AdEventTracker
import com.google.ik_sdk.listener.AdShowListener3
import com.google.ik_sdk.loader.AdLoader2
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlinx.coroutines.CoroutineScope

/**
 * Base of a network's banner loader: the banner format's key, and the show entry points a banner
 * view calls (show a cached banner into a view, with plain or inline listeners; show one ad).
 */
abstract class BaseAdapter(adNetwork: AdNetwork) : AdLoader2(adNetwork) {

    override fun adFormat(): String = "banner"

    abstract fun loadBannerView(
        coroutineScope: CoroutineScope,
        screen: String,
        adView: IKWidgetAdViewCore,
        adsListener: AdEventTracker,
        showAdListener: AdShowListener3,
    )

    abstract fun loadBannerWithListeners(
        coroutineScope: CoroutineScope,
        screen: String,
        adView: IKWidgetAdViewCore,
        adsListener: BannerTrackingListener,
        showAdListener: BannerInlineShowCallback,
    )

    abstract fun showLoadedAd(
        adReady: IKSdkBaseLoadedAd,
        adsListener: AdEventTracker,
        scriptName: String,
        screen: String,
        adView: IKWidgetAdViewCore,
        showAdListener: AdShowListener3,
    )
}
