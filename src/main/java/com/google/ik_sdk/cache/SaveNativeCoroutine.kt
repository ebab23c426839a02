package com.google.ik_sdk.cache

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto
import kotlinx.coroutines.CoroutineScope

/**
 * Records the native ad DTO in [CacheHolder] with the current time, then replaces
 * the stored copy (delete all, then insert). Each step's failure is caught;
 * the result of the insert is returned.
 */
internal class SaveNativeCoroutine(
    private val dto: IKSdkNativeDto,
    private val repository: AdRepository
) {

    suspend operator fun invoke(): Result<Unit> {
        runCatching {
            // Memory is updated before storage, so it holds this DTO and its time even if the
            // delete or insert below fails.
            CacheHolder.nativeCache = System.currentTimeMillis() to dto
        }
        runCatching {
            repository.dao.deleteAllSDKNative()
        }
        return runCatching {
            repository.dao.insertSDKNative(dto)
        }
    }

}
