/*
 * On every call, reads reward ad settings from the shared remote config, parses them, and saves
 * the DTO through the repository on the IO dispatcher.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.SaveRewardCoroutine
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads reward ad data from remote config
 */
internal class RewardDataLoader {

    /**
     * Fetches SDK reward data from remote config
     */
    suspend fun load(): Result<Unit> = runCatching {
        val rewardData = RemoteConfigManager.remoteConfig?.getString("sdk_data_reward")
        // A missing value, failed parse or absent repository skips the save. Exceptions become a
        // failed Result.
        SDKDataHolder.getObjectSdk(rewardData, IKSdkRewardDto::class.java)?.let { rewardDto ->
            AdConfigRepository.getInstance()?.let { repo ->
                withContext(Dispatchers.IO) { SaveRewardCoroutine(rewardDto, repo)() }
            }
        }
    }
}
