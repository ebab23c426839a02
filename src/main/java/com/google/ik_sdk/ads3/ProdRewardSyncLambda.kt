/*
 * Parses the prod_data_reward entry of a remote JSON object into reward config and queues a
 * getDefaultXml remote task carrying it. When that config has entries, it saves them through the
 * repository on the IO dispatcher. Any throwable, including a missing key, comes back as a failed
 * Result.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.SaveRewardConfigJob
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class ProdRewardSyncLambda(
    private val rewardJson: JSONObject?
) {
    suspend operator fun invoke(): Result<Unit> = try {
        val prodReward = SDKDataHolder.a.getObject(
            rewardJson?.getString("prod_data_reward"),
            IKSdkProdRewardDto::class.java
        )

        RemoteConfigManager.enqueueRemoteTask(
            "getDefaultXml",
            DefaultXmlCallback(prodReward)
        )

        val rewardCount = prodReward?.data
        // Saving is skipped when the data is null or empty or when there is no repository
        // instance, but the call still returns success.
        if (rewardCount != null && rewardCount.isNotEmpty() && prodReward != null) {
            AdConfigRepository.getInstance()?.let { repository ->
                withContext(Dispatchers.IO) {
                    SaveRewardConfigJob(prodReward, repository).execute(this)
                }
            }
        }

        Result.success(Unit)
    } catch (throwable: Throwable) {
        Result.failure(throwable)
    }
}
