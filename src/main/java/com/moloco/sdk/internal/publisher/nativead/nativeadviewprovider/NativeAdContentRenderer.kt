/*
 * Draws a native ad whose media is a VAST video, as a composable. The Composable invoke combines
 * the renderer and content into NativeAdVastMedia and assembles a NativeAdTemplateContent with the
 * other assets, styles and click actions. It then passes that content, with the visibility
 * tracker, to NativeAdVastTemplate.
 */
package com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider

import androidx.compose.runtime.Composable

import clickactions.AssetClickAction

import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeAdAsset
import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeAdMediaStyle
import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeAdTemplate
import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeAdTemplateContent
import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeAdVastMedia
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.NativeAdVastContent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.NativeAdVisibilityState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastRenderAd

import nativeadassets.NativeAdVastTemplate
import nativeadassets.createMediaAsset
import nativeadassets.createNativeAdAsset
import nativeadassets.createNativeAdAssetStyle

import o0.j_2

import visibility.ViewVisibilityTracker

/**
 * onAssetClick is shared by the media asset, the body asset, its style and the AssetClickAction,
 * so every clickable part goes to the same handler.
 */
@Suppress("FunctionNaming", "LongParameterList")
internal class NativeAdContentRenderer(
    private val adRenderer: VastRenderAd,
    private val vastContent: NativeAdVastContent,
    private val onAssetClick: (Any?) -> Unit,
    private val titleAsset: NativeAdAsset,
    private val bodyAsset: NativeAdVisibilityState,
    private val templateStyle: NativeAdTemplate,
    private val adStyle: NativeAdMediaStyle,
    private val showPrivacy: Boolean,
    private val onPrivacyClick: () -> Unit,
    private val viewVisibilityTracker: ViewVisibilityTracker
) {

    @Composable
    operator fun invoke(modifier: j_2) {
        // The privacy handler is passed only when showPrivacy is true and is null otherwise. For
        // example, showPrivacy = false gives the template no privacy action, even though
        // onPrivacyClick is set. bodyAsset feeds both createNativeAdAsset and
        // createNativeAdAssetStyle.
        NativeAdVastTemplate(
            modifier,
            NativeAdTemplateContent(
                NativeAdVastMedia(
                    adRenderer,
                    createMediaAsset(vastContent, onAssetClick)
                ),
                titleAsset,
                createNativeAdAsset(bodyAsset, onAssetClick),
                templateStyle,
                createNativeAdAssetStyle(bodyAsset, onAssetClick),
                adStyle,
                onPrivacyClick.takeIf { showPrivacy },
                AssetClickAction(1, onAssetClick)
            ),
            viewVisibilityTracker
        )
    }
}
