// Stand-in for Pangle's bidding-token callback (com.bytedance.sdk.openadsdk.api.init.BiddingTokenCallback).
package com.bytedance.sdk.openadsdk.api.init

fun interface BiddingTokenCallback {
    fun onBiddingTokenCollected(token: String?)
}
