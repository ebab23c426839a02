/*
 * Builds the native ad view a banner renders, shaped as a five-argument function so it can be
 * passed where a view-building function is expected. Each call combines the shared config,
 * visibility tracker and HTTP request with the per-call context, event service, bid and link
 * handler.
 */
package com.moloco.sdk.internal.publisher.nativead

import android.content.Context

import com.moloco.sdk.internal.ortb.model.Bid
import com.moloco.sdk.internal.services.events.CustomUserEventService
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdWebView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.DefaultImpressionTrackingUrlTransformer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ExternalLinkHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.NativeAdView
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentHttpRequest

import visibility.ViewVisibilityTracker

/**
 * Factory class for creating NativeAdView instances used in banner rendering.
 */
internal class NativeAdViewFactory(
    private val config: NativeAdConfig,
    private val visibilityTracker: ViewVisibilityTracker,
    private val httpRequest: PersistentHttpRequest,
) : Function5<Context, CustomUserEventService, Bid, ExternalLinkHandler, AdWebView, NativeAdView> {
    override fun invoke(
        context: Context,
        eventService: CustomUserEventService,
        bid: Bid,
        linkHandler: ExternalLinkHandler,
        adWebView: AdWebView,
    ): NativeAdView {
        // The bid's adm markup is the ad content and the config supplies the view provider. The
        // adWebView argument is not passed on, and impression URLs go through
        // DefaultImpressionTrackingUrlTransformer.
        return NativeAdView(
            context,
            eventService,
            bid.adm,
            config.nativeAdViewProvider,
            visibilityTracker,
            linkHandler,
            httpRequest,
            DefaultImpressionTrackingUrlTransformer,
        )
    }
}
