// Stand-in for FairBid's rewarded listener (com.fyber.fairbid.ads.rewarded.RewardedListener).
package com.fyber.fairbid.ads.rewarded

import com.fyber.fairbid.ads.PlacementListener

interface RewardedListener : PlacementListener {
    fun onCompletion(placementId: String, userRewarded: Boolean)
}
