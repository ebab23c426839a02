package com.google.ik_sdk.cache

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto

/**
 * Reads the stored native DTO; returns null if the read fails.
 */
internal class GetNativeCoroutine(private val repository: AdRepository) {

    suspend operator fun invoke(): IKSdkNativeDto? = runCatching {
        // Callers cannot tell a failed read from a null result.
        repository.dao.getSDKNative()
    }.getOrNull()

}
