/*
 * Lazily builds, on first access, one shared list holding a single event tracker requirement.
 */
package com.moloco.sdk.internal.publisher.nativead

import com.moloco.sdk.publisher.NativeAdOrtbRequestRequirements.Requirements

/**
 * Event tracker requirements for native ads.
 */
internal val EventTrackerDefaults: List<Requirements.EventTracker> by lazy {
    listOf(
        Requirements.EventTracker(
            1,
            listOf(1),
        ),
    )
}
