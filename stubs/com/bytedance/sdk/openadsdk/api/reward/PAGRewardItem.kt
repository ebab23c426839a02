// Stand-in for Pangle's rewarded types (com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem, PAGRewardedAdInteractionListener).
package com.bytedance.sdk.openadsdk.api.reward

class PAGRewardItem(val rewardAmount: Int, val rewardName: String)

interface PAGRewardedAdInteractionListener {
    fun onAdShowed() = Unit
    fun onAdClicked() = Unit
    fun onAdDismissed() = Unit
    fun onUserEarnedReward(item: PAGRewardItem?) = Unit
    fun onUserEarnedRewardFail(errorCode: Int, errorMessage: String?) = Unit
}
