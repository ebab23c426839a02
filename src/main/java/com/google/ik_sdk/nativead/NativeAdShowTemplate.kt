/*
 * Base for network-specific native ad loaders built on AdLoader2. It fixes the format as "native"
 * and builds the cache key from that format and the network. Subclasses must supply three show
 * entry points that differ in what the caller provides: a wrapped ad, no ad at all, or a raw
 * loaded ad with a placement.
 */
package com.google.ik_sdk.nativead

import ad.render.AdLoadedWrapper
import com.google.ik_sdk.callback.AdEventTracker
import com.google.ik_sdk.callback.AdShowListener3
import com.google.ik_sdk.loader.AdLoader2
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import kotlinx.coroutines.CoroutineScope

abstract class NativeAdShowTemplate(adNetwork: AdNetwork) : AdLoader2(adNetwork = adNetwork) {
    override fun adFormat(): String {
        return "native"
    }

    /**
     * Joins the format and the network's string form with an underscore, so cached native ads are
     * kept apart per network.
     */
    override fun adCacheKey(): String {
        return adFormat() + "_" + adNetwork
    }

    /**
     * Shows an ad that has already been wrapped, such as the AdLoadedWrapper that
     * NativeAdPriorityLoader returns along with its priority data.
     */
    abstract fun showLoadedAd(
        scope: CoroutineScope,
        adUnitId: String,
        iKWidgetAdView: IKWidgetAdViewCore,
        widgetUi: IkmWidgetAdLayout,
        ad: AdLoadedWrapper,
        callback: AdEventTracker,
        listener: AdShowListener3,
    )

    /**
     * Receives no ad, so the implementation must obtain one itself before showing it.
     */
    abstract fun launchShowAd(
        scope: CoroutineScope,
        adUnitId: String,
        iKWidgetAdView: IKWidgetAdViewCore,
        widgetUi: IkmWidgetAdLayout,
        callback: AdEventTracker,
        listener: AdShowListener3,
    )

    /**
     * Takes a raw loaded ad and an explicit placement, which are the values NativeAdShowCallback
     * needs to report showed and impression events.
     */
    abstract fun showAd(
        ad: IKSdkBaseLoadedAd,
        callback: AdEventTracker,
        adUnitId: String,
        placement: String,
        widgetUi: IkmWidgetAdLayout,
        iKWidgetAdView: IKWidgetAdViewCore,
        listener: AdShowListener3,
    )
}
