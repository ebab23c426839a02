/*
 * Fetches the open-ad settings from Remote Config, parses them into an IKSdkOpenDto and saves it
 * through AdConfigRepository on the IO dispatcher. A missing config, parse result or repository
 * skips the save, and any throwable is swallowed.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.SaveOpenCoroutine
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OpenDataLoader {
    suspend fun load() {
        try {
            val open = RemoteConfigManager.getRemoteConfig()?.getString("sdk_data_open")
            val dto: IKSdkOpenDto? = SDKDataHolder.getObjectSdk(
                open,
                IKSdkOpenDto::class.java
            )
            if (dto != null) {
                val repo: AdConfigRepository? = AdConfigRepository.getInstance()
                if (repo != null) {
                    withContext(Dispatchers.IO) { SaveOpenCoroutine(dto, repo)() }
                }
            }
        } catch (e: Throwable) { }
    }
}
