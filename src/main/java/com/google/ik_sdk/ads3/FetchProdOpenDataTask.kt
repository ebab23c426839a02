/*
 * Reads the "prod_data_open" string from remote config and parses it into an open-ad config. When
 * that config has data, it is saved through SaveOpenConfigJob on the IO dispatcher. runCatching
 * turns any thrown exception into a failed Result instead of letting it propagate.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.cache.SaveOpenConfigJob
import com.google.ik_sdk.cache.AdConfigRepository
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FetchProdOpenDataTask {
    suspend operator fun invoke(): Result<Unit> = runCatching {
        val rawConfig = RemoteConfigManager.getRemoteConfig()?.getString("prod_data_open")
        val prodOpenDto = SDKDataHolder
            .getObject(rawConfig, IKSdkProdOpenDto::class.java)

        // Only a config with data is stored
        when {
            // This branch matches both a null DTO and empty data, because the safe call gives null
            // data for a null DTO.
            prodOpenDto?.data.isNullOrEmpty() == true -> {}
            prodOpenDto == null -> {}
            else -> {
                // With no repository instance nothing is saved, and the Result is still a success.
                AdConfigRepository.getInstance()?.let { repository ->
                    withContext(Dispatchers.IO) {
                        SaveOpenConfigJob(prodOpenDto, repository).execute(this)
                    }
                }
            }
        }
    }

}
