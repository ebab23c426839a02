/*
 * Reads the sdk_data_inter remote config value, parses it into an IKSdkInterDto and saves it
 * through SdkInterSaver into the AdConfigRepository on the IO dispatcher. Any thrown exception,
 * including a failed save, is captured in the returned Result.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.SdkInterSaver
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class InterDataLoadTask {
    suspend fun execute(): Result<Unit> = runCatching {
        val remoteConfig = RemoteConfigManager.remoteConfig
        val configString = remoteConfig?.getString("sdk_data_inter")
        val interDto = SDKDataHolder.getObjectSdk(configString, IKSdkInterDto::class.java)
        // A null DTO or a missing repository ends the task as a success without saving anything.
        if (interDto == null) return@runCatching
        val adRepository = AdConfigRepository.getInstance() ?: return@runCatching
        withContext(Dispatchers.IO) {
            // getOrThrow rethrows the saver's failure so runCatching reports it as this task's
            // failure.
            return@withContext SdkInterSaver(interDto, adRepository)().getOrThrow()
        }
    }
}
