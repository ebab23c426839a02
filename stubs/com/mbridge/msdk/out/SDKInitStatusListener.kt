// Stand-in for Mintegral's init listener and reward info (com.mbridge.msdk.out.SDKInitStatusListener, RewardInfo).
package com.mbridge.msdk.out

interface SDKInitStatusListener {
    fun onInitSuccess()
    fun onInitFail(errorMessage: String?)
}

class RewardInfo(val isCompleteView: Boolean, val rewardName: String, val rewardAmount: String?)
