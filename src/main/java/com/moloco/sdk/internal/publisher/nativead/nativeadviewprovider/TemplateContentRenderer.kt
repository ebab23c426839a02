/*
 * Draws a native ad through NativeAdTemplateLayout, as a composable. It stores two templates, two
 * assets, asset and media styles, and click and privacy handlers. It packs them into a
 * NativeAdTemplateContent when invoked and places that content in the layout with the caller's
 * modifier.
 */
package com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider

import androidx.compose.runtime.Composable

import com.moloco.sdk.internal.publisher.NativeAdTemplateLayout
import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeAdAssetStyle
import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeAdAsset
import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeAdMediaStyle
import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeAdTemplate
import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeAdTemplateContent

import o0.j_2

/**
 * The fields are declared as primaryTemplate, primaryAsset, secondaryAsset, secondaryTemplate, so
 * templates and assets alternate.
 */
@Suppress("FunctionNaming")
internal class TemplateContentRenderer(
    private val primaryTemplate: NativeAdTemplate,
    private val primaryAsset: NativeAdAsset,
    private val secondaryAsset: NativeAdAsset,
    private val secondaryTemplate: NativeAdTemplate,
    private val assetStyle: NativeAdAssetStyle,
    private val mediaStyle: NativeAdMediaStyle,
    private val onClickHandler: () -> Unit,
    private val onPrivacyClick: () -> Unit
) {

    @Composable
    operator fun invoke(
        modifier: j_2,
    ) {
        // Arguments go to NativeAdTemplateContent in exactly the constructor's order, so changing
        // either order moves values into the wrong slots. Both handlers are always passed.
        NativeAdTemplateLayout(
            modifier,
            NativeAdTemplateContent(
                primaryTemplate,
                primaryAsset,
                secondaryAsset,
                secondaryTemplate,
                assetStyle,
                mediaStyle,
                onClickHandler,
                onPrivacyClick
            )
        )
    }
}
