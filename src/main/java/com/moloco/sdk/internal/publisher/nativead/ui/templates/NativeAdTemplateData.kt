/*
 * Builds the data that the native templates read. Both constructors pass the title, subtitle,
 * icon, rating, call-to-action and the two click callbacks to the g4_2 base. They differ only in
 * what they store in media: an image (NativeAdTemplate) or a VastAdHolder that may be null. Code
 * that reads media must check its type.
 */
package com.moloco.sdk.internal.publisher.nativead.ui.templates

import androidx.appcompat.widget.g4_2

class NativeAdTemplateData : g4_2 {
    constructor(
        mainImage: NativeAdTemplate,
        title: NativeAdAsset,
        subtitle: NativeAdAsset?,
        icon: NativeAdTemplate,
        rating: NativeAdAssetStyle?,
        cta: NativeAdMediaStyle,
        onClick: (() -> Unit)?,
        onLongClick: (() -> Unit)?
    ) : super(
        title,
        subtitle,
        icon,
        rating,
        cta,
        onClick,
        onLongClick
    ) {
        this.media = mainImage
    }
    
    constructor(
        vast: VastAdHolder?,
        title: NativeAdAsset,
        subtitle: NativeAdAsset?,
        icon: NativeAdTemplate,
        rating: NativeAdAssetStyle?,
        cta: NativeAdMediaStyle,
        onClick: (() -> Unit)?,
        onLongClick: (() -> Unit)?
    ) : super(
        title,
        subtitle,
        icon,
        rating,
        cta,
        onClick,
        onLongClick
    ) {
        this.media = vast
    }

    val media: Any?
}
