// Stand-in for Moloco's native asset presets (com.moloco.sdk.internal.publisher.nativead.NativeAssetRequirements, NativeAdRequirements2): the OpenRTB assets a native request asks for.
package com.moloco.sdk.internal.publisher.nativead

import com.moloco.sdk.publisher.NativeAdOrtbRequestRequirements.Requirements
import com.moloco.sdk.publisher.NativeAdOrtbRequestRequirements.Requirements.Asset

/** Data assets by OpenRTB data type: 1 sponsored, 2 description, 3 rating, 12 call to action. */
object NativeAssetRequirements {
    /** Impression tracking through an image pixel. */
    val eventTrackers: List<Requirements.EventTracker> = listOf(Requirements.EventTracker(1, listOf(1)))

    fun sponsorTextAsset(): Asset = Asset.Data(5, false, 1, 25)

    fun descriptionAsset(): Asset = Asset.Data(6, false, 2, 150)

    fun ratingAsset(): Asset = Asset.Data(7, false, 3, 5)

    fun callToActionAsset(): Asset = Asset.Data(8, true, 12, 100)
}

/** The main asset of each native layout: id 1 is the main image, id 3 the video. */
object NativeAdRequirements2 {
    val mainAssetRequirements: List<Requirements.EventTracker> = NativeAssetRequirements.eventTrackers

    fun mainAssetData(): Asset = NativeAssetRequirements.descriptionAsset()

    fun smallImageData(): Asset = Asset.Image(1, false, 3)

    fun mediumImageData(): Asset = Asset.Image(1, true, 3)

    fun mediumVideoData(): Asset = Asset.Video(3, false)
}
