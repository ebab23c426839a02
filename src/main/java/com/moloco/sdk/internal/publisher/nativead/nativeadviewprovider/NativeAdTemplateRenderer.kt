/*
 * Draws a native ad through NativeAdContentTemplate, as a composable. It keeps the title and body
 * assets, template, asset and media styles, and the click and privacy handlers. On each
 * composition it passes them to g4_2 and gives the result to the template.
 */
package com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider

import androidx.appcompat.widget.g4_2

import androidx.compose.runtime.Composable

import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeAdContentTemplate
import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeAdMediaStyle
import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeAdTemplate
import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeAdAssetStyle
import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeAdAsset

import o0.j_2

/**
 * The constructor values reach g4_2 in the order they are declared, so reordering them changes
 * which slot each one fills.
 */
@Suppress("FunctionNaming", "LongParameterList")
internal class NativeAdTemplateRenderer(
    private val titleAsset: NativeAdAsset,
    private val bodyAsset: NativeAdAsset,
    private val templateStyle: NativeAdTemplate,
    private val assetStyle: NativeAdAssetStyle,
    private val mediaStyle: NativeAdMediaStyle,
    private val onClickHandler: () -> Unit,
    private val onPrivacyClick: () -> Unit
) {

    /**
     * Both handlers are passed unconditionally, so any privacy gating has to happen before the
     * handler is given to this class.
     */
    @Composable
    operator fun invoke(modifier: j_2) {
        NativeAdContentTemplate(
            modifier,
            g4_2(
                titleAsset,
                bodyAsset,
                templateStyle,
                assetStyle,
                mediaStyle,
                onClickHandler,
                onPrivacyClick
            )
        )
    }
}
