package com.google.ik_sdk.cache

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto

/**
 * Reads the stored native full-screen DTO; returns null if the read fails.
 */
internal class GetNativeFullScreenCoroutine(private val repository: AdRepository) {

    suspend operator fun invoke(): IKSdkNativeFullScreenDto? = runCatching {
        // A null return does not distinguish a failed read from a missing value.
        repository.dao.getSDKNativeFullScreen()
    }.getOrNull()

}
