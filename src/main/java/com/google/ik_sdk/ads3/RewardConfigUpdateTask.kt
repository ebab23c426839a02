/*
 * Acts on a Remote Config update only when it includes "sdk_data_reward". In that case it parses
 * the new value and saves it through SaveRewardCoroutine on the IO dispatcher. runCatching turns
 * any exception into a failed Result.
 */
package com.google.ik_sdk.ads3

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.SaveRewardCoroutine
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RewardConfigUpdateTask(private val configUpdate: ConfigUpdate) {
    suspend operator fun invoke(): Result<Unit> = runCatching {
        // Only reacts when the reward config key was updated
        if (!configUpdate.updatedKeys.contains("sdk_data_reward")) return@runCatching
        val rawConfig = RemoteConfigManager.getRemoteConfig()?.getString("sdk_data_reward")
        val rewardDto = SDKDataHolder
            .getObjectSdk(rawConfig, IKSdkRewardDto::class.java)

        // Any non-null parsed DTO is saved, with no check on whether it holds data.
        if (rewardDto != null) {
            // With no repository instance the save is skipped, and the Result is still a success.
            AdConfigRepository.getInstance()?.let { repository ->
                withContext(Dispatchers.IO) {
                    SaveRewardCoroutine(rewardDto, repository)()
                }
            }
        }
    }

}
