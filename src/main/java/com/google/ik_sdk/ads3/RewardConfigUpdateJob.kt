/*
 * Reacts to a remote config update: only when prod_data_reward is among the updated keys is its
 * value reparsed, and a result with non-empty data is saved through the repository on the IO
 * dispatcher. Any exception ends in a failed Result, while a missing repository or empty data
 * skips the save silently.
 */
package com.google.ik_sdk.ads3

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.SaveRewardConfigJob
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RewardConfigUpdateJob(private val update: ConfigUpdate) {

    suspend fun run(): Result<Unit> = runCatching {
        if (update.updatedKeys.contains("prod_data_reward")) {
            val jsonString = RemoteConfigManager.getRemoteConfig()?.getString("prod_data_reward")
            val rewardDto = SDKDataHolder.getObject(jsonString, IKSdkProdRewardDto::class.java)

            if (!rewardDto?.data.isNullOrEmpty() && rewardDto != null) {
                val repo = AdConfigRepository.getInstance()
                if (repo != null) {
                    withContext(Dispatchers.IO) { SaveRewardConfigJob(rewardDto, repo).execute(this) }
                }
            }
        }
    }
}
