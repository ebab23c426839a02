package com.moloco.sdk.internal.publisher.nativead

import com.moloco.sdk.publisher.NativeAdOrtbRequestRequirements.Requirements

internal val NativeBannerRequirements: Requirements by lazy {
    val eventTrackers = NativeAssetRequirements.eventTrackers

    // Same assets as NativeAdRequirements, except main image ID 1 takes the place of video ID 3.
    // The IDs from the NativeAssetRequirements helpers must not reuse 0, 1 or 4.
    val assetsList = arrayOf(
        // Main Title Asset
        Requirements.Asset.Title(
            4, // Unique asset ID
            true, // Required asset
            70, // Maximum length of title
        ),
        // Sponsor Text Asset
        NativeAssetRequirements.sponsorTextAsset(),
        NativeAssetRequirements.descriptionAsset(),
        // Icon Asset
        Requirements.Asset.Image(
            0, // Unique asset ID
            true, // Required asset
            1, // Required asset type
        ),
        // Main Image Asset
        Requirements.Asset.Image(
            1, // Unique asset ID
            true, // Required asset
            3, // Required asset type
        ),
        // Rating Asset
        NativeAssetRequirements.ratingAsset(),
        // Call to Action Asset
        NativeAssetRequirements.callToActionAsset(),
    )

    // associateBy keeps only the last asset for a repeated ID.
    return@lazy Requirements(
        assetsList.toList().associateBy(Requirements.Asset::id),
        eventTrackers,
    )
}
