/*
 * Returns a sorted copy of the list, or an empty list if sorting throws anything.
 */
package com.google.ik_sdk.interstitial

import com.dortalor.android.sdk.data.dto.sdk.IKCustomEventData

internal suspend fun List<IKCustomEventData>.safeMap(): List<IKCustomEventData> {
    return try {
        sortedWith(CustomEventComparator())
    } catch (e: Throwable) {
        emptyList()
    }
}
