/*
 * Builds the default asset requirements for a native ad ORTB request. It gathers title, image,
 * video and data assets into a map keyed by asset id and pairs that map with
 * mainAssetRequirements. Two entries are written inline and the rest come from
 * NativeAdRequirements2 helpers.
 */
package com.moloco.sdk.internal.publisher.nativead

import com.moloco.sdk.publisher.NativeAdOrtbRequestRequirements
import com.moloco.sdk.internal.publisher.nativead.NativeAdRequirements2.mainAssetData
import com.moloco.sdk.internal.publisher.nativead.NativeAdRequirements2.mediumImageData
import com.moloco.sdk.internal.publisher.nativead.NativeAdRequirements2.mediumVideoData
import com.moloco.sdk.internal.publisher.nativead.NativeAdRequirements2.smallImageData
import com.moloco.sdk.internal.publisher.nativead.NativeAdRequirements2.mainAssetRequirements

/**
 * Factory for creating NativeAdOrtbRequestRequirements.Requirements with default values.
 */
internal object RequirementsFactory : () -> NativeAdOrtbRequestRequirements.Requirements {
    override fun invoke(): NativeAdOrtbRequestRequirements.Requirements {
        // associateBy keeps list order, and if two assets share an id, the one later in the list
        // replaces the earlier one. The numeric arguments are passed through unchanged.
        return NativeAdOrtbRequestRequirements.Requirements(
            listOf(
                NativeAdOrtbRequestRequirements.Requirements.Asset.Title(
                    4,
                    true,
                    70,
                ),
                mainAssetData(),
                smallImageData(),
                NativeAdOrtbRequestRequirements.Requirements.Asset.Image(
                    0,
                    true,
                    1,
                ),
                mediumImageData(),
                mediumVideoData(),
            ).associateBy { it.id },
            mainAssetRequirements,
        )
    }
}
