package com.google.ik_sdk.cache

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto
import kotlinx.coroutines.CoroutineScope

/**
 * Records the reward ad DTO in [CacheHolder] with the current time, then replaces
 * the stored copy (delete all, then insert). Each step's failure is caught;
 * the result of the insert is returned.
 */
internal class SaveRewardCoroutine(
    private val dto: IKSdkRewardDto,
    private val repository: AdRepository
) {

    suspend operator fun invoke(): Result<Unit> {
        runCatching {
            // Memory is updated first, so a later database failure leaves memory holding this DTO
            // while storage may not.
            CacheHolder.rewardCache = System.currentTimeMillis() to dto
        }
        runCatching {
            repository.dao.deleteAllSDKReward()
        }
        return runCatching {
            repository.dao.insertSDKReward(dto)
        }
    }

}
