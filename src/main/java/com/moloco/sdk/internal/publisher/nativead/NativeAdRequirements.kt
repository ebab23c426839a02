package com.moloco.sdk.internal.publisher.nativead

import com.moloco.sdk.publisher.NativeAdOrtbRequestRequirements.Requirements

internal val NativeAdRequirements: Requirements by lazy {
    val eventTrackers = NativeAssetRequirements.eventTrackers

    // Video ID 3 is the key getVideo reads from videoAssets. The IDs from the helpers must not
    // reuse 0, 3 or 4.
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
        // Video Asset
        Requirements.Asset.Video(
            3, // Unique asset ID
            true, // Required asset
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
