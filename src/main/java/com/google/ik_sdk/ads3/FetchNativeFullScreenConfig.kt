/*
 * Always reads the native full-screen JSON from Remote Config and parses it into an
 * IKSdkNativeFullScreenDto. It then persists it through the repository on the IO dispatcher,
 * returning any exception as a failed Result.
 */
package com.google.ik_sdk.ads3

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.SaveNativeFullScreenCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fetchNativeFullScreenConfig(): Result<Unit> {
    return runCatching {
        val jsonString = RemoteConfigManager.remoteConfig?.getString("sdk_data_nt_fs")
        val dto = SDKDataHolder.getObjectSdk(jsonString, IKSdkNativeFullScreenDto::class.java)
        
        // Nothing is saved when parsing yields null or when no repository instance exists.
        if (dto != null) {
            AdConfigRepository.getInstance()?.let { repository ->
                withContext(Dispatchers.IO) { SaveNativeFullScreenCoroutine(dto, repository)() }
            }
        }
    }
}
