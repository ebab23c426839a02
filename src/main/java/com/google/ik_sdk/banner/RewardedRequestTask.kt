/*
 * Suspending wrapper that asks the FairBid Rewarded API to request the placement.
 */
package com.google.ik_sdk.banner

import com.fyber.fairbid.ads.Rewarded

internal class RewardedRequestTask(
    private val placementId: String
) {
    suspend fun execute() {
        Rewarded.request(placementId)
    }
}
