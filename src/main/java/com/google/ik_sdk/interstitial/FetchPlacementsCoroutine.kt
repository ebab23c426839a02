/*
 * Forwards the placement list and callback to the holder's loader, which loads and shows them in a
 * single call.
 */
package com.google.ik_sdk.interstitial

import com.google.ik_sdk.callback.AdCallbackHolder
import com.dortalor.android.sdk.data.dto.sdk.IKCustomEventData

internal suspend fun AdsManagerHolder.fetchPlacements(
    placements: List<IKCustomEventData>,
    callback: AdCallbackHolder
) {
    loader.loadAndShow(placements, callback)
}
