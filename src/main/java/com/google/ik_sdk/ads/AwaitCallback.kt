/*
 * Forwards the result of RewardAdLoader.isRewardAvailable(false) to the callback from a suspending
 * run.
 */
package com.google.ik_sdk.ads

import com.google.ik_sdk.ads5.RewardAdLoader

class AwaitCallback(private val onResult: (Boolean) -> Unit) {
    suspend fun run() {
        onResult(RewardAdLoader.isRewardAvailable(false))
    }
}
