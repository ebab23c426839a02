/*
 * Reads the prod_data_reward string from remote config, parses it into a reward DTO and, when the
 * DTO has data, saves it through the ad config repository on Dispatchers.IO. An exception at any
 * step comes back as a failed Result.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.cache.AdConfigRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Tải cấu hình quảng cáo thưởng
internal suspend fun loadRewardConfig(): Result<Unit> {
    return runCatching {
        val rewardConfig = com.google.ik_sdk.ads3.RemoteConfigManager.getRemoteConfig()?.getString("prod_data_reward")
        val configReward = com.dortalor.android.sdk.core.SDKDataHolder.getObject(rewardConfig, com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto::class.java)

        // A null DTO, or one with null or empty data, skips the save.
        if (!configReward?.data.isNullOrEmpty() && configReward != null) {
            val repository = AdConfigRepository.getInstance()
            // Without a repository instance the config is dropped and success is still returned.
            repository?.let {
                withContext(Dispatchers.IO) {
                    com.google.ik_sdk.cache.SaveRewardConfigJob(configReward, it).execute(this)
                }
            }
        }
    }
}
