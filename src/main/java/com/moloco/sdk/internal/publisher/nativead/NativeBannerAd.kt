/*
 * Presents a native banner by hosting one BannerAdView that fills this layout, and routes loading,
 * loaded checks, show listener handling and visibility state through it. The inner view is wired
 * with NativeAdViewFactory to build native ad views and NativeBannerShowListenerFactory to wrap
 * show listeners. The requirements are taken from the config and reported unchanged.
 */
package com.moloco.sdk.internal.publisher.nativead

import android.content.Context

import com.moloco.sdk.internal.publisher.BannerAdView
import com.moloco.sdk.internal.services.AppServices
import com.moloco.sdk.internal.services.events.CustomUserEventService
import com.moloco.sdk.publisher.AdLoad
import com.moloco.sdk.publisher.BannerAdShowListener
import com.moloco.sdk.publisher.NativeAdOrtbRequestRequirements.Requirements
import com.moloco.sdk.publisher.NativeBanner
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdWebView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ExternalLinkHandlerImpl
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentHttpRequest

import visibility.ViewVisibilityTracker

import kotlinx.coroutines.flow.StateFlow

internal class NativeBannerAd(
    context: Context,
    appServices: AppServices,
    eventService: CustomUserEventService,
    adUnitId: String,
    isTest: Boolean,
    config: NativeAdConfig,
    visibilityTracker: ViewVisibilityTracker,
    linkHandler: ExternalLinkHandlerImpl,
    httpRequest: PersistentHttpRequest,
) : NativeBanner(context) {
    private val adView = BannerAdView(
        context,
        appServices,
        eventService,
        adUnitId,
        isTest,
        linkHandler,
        NativeAdViewFactory(config, visibilityTracker, httpRequest),
        NativeBannerShowListenerFactory,
        AdWebView(context, null),
    )
    private val requirements = config.requirements

    init {
        // Added at full width and height, so the inner banner takes this view's whole area.
        addView(adView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    /**
     * The inner view is torn down first and then removed from this layout; the adView field itself
     * keeps pointing at it.
     */
    override fun destroy() {
        adView.destroy()
        removeView(adView)
    }

    override fun getAdShowListener(): BannerAdShowListener? = adView.getAdShowListener()

    override fun getNativeAdOrtbRequestRequirements(): Requirements = requirements

    override fun isLoaded(): Boolean = adView.adLoader.isLoaded

    override fun isViewShown(): StateFlow<Boolean> = adView.isViewShown()

    override fun load(
        bidResponseJson: String,
        loadListener: AdLoad.Listener?,
    ) {
        adView.load(bidResponseJson, loadListener)
    }

    override fun setAdShowListener(adShowListener: BannerAdShowListener?) {
        adView.setAdShowListener(adShowListener)
    }
}
