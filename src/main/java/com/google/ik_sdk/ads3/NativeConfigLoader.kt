/*
 * Parses the native ad config from remote config and saves it through the ad config repository on
 * the IO dispatcher. Unlike the banner and audio-icon loaders, it does not check which keys
 * changed, so it parses and saves on every call.
 */
package com.google.ik_sdk.ads3

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.SaveNativeCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NativeConfigLoader {

    suspend fun load(): Result<Unit> {
        // Exceptions become a failed Result; a null parse or missing repository yields success
        // with nothing saved.
        return runCatching<Unit> {
            SDKDataHolder.getObjectSdk(
                RemoteConfigManager.remoteConfig?.getString("sdk_data_native"),
                IKSdkNativeDto::class.java
            )?.let { sdkData ->
                AdConfigRepository.getInstance()?.let { repository ->
                    withContext(Dispatchers.IO) {
                        SaveNativeCoroutine(sdkData, repository)()
                    }
                }
            }
        }
    }
}
