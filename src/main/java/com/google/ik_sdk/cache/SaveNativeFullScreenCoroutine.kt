package com.google.ik_sdk.cache

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto
import kotlinx.coroutines.CoroutineScope

/**
 * Records the native full-screen ad DTO in [CacheHolder] with the current time, then
 * replaces the stored copy (delete all, then insert). Each step's failure is caught;
 * the result of the insert is returned.
 */
internal class SaveNativeFullScreenCoroutine(
    private val dto: IKSdkNativeFullScreenDto,
    private val repository: AdRepository
) {

    suspend operator fun invoke(): Result<Unit> {
        runCatching {
            // Set before the database steps, so memory keeps the new DTO even when storage fails.
            CacheHolder.nativeFullScreenCache = System.currentTimeMillis() to dto
        }
        runCatching {
            repository.dao.deleteAllSDKNativeFullScreen()
        }
        // Only this step's failure reaches the caller.
        return runCatching {
            repository.dao.insertSDKNativeFullScreen(dto)
        }
    }

}
