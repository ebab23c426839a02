package com.google.ik_sdk.cache

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto
import kotlinx.coroutines.CoroutineScope

/**
 * Records the open ad DTO in [CacheHolder] with the current time, then replaces
 * the stored copy (delete all, then insert). Each step's failure is caught;
 * the result of the insert is returned.
 */
internal class SaveOpenCoroutine(
    private val dto: IKSdkOpenDto,
    private val repository: AdRepository
) {

    suspend operator fun invoke(): Result<Unit> {
        runCatching {
            // Stored before the database steps, so memory reflects this DTO even if the delete or
            // insert fails.
            CacheHolder.openCache = System.currentTimeMillis() to dto
        }
        runCatching {
            repository.dao.deleteAllSDKOpen()
        }
        return runCatching {
            repository.dao.insertSDKOpen(dto)
        }
    }

}
