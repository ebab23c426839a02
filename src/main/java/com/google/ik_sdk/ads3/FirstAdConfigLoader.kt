/*
 * Reads the first-ad config string from remote config and parses it into IKSdkFirstAdDto. When
 * both the dto and the repository exist, it stores the dto with FirstAdSaver on the IO dispatcher.
 * Any error is swallowed.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.FirstAdSaver
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FirstAdConfigLoader(
) {

    suspend fun load() {
        try {
            // SAFE GET remote config string
            val raw = RemoteConfigManager.getRemoteConfig()
                ?.getString("sdk_data_first_config")

            // PARSE to IKSdkFirstAdDto
            val dto = SDKDataHolder.getObject(raw, IKSdkFirstAdDto::class.java)

            // A parse result of null skips saving, leaving stored data unchanged.
            if (dto != null) {
                // SAFE GET repository instance
                val repo = AdConfigRepository.getInstance()

                if (repo != null) {

                    // The save runs on the IO dispatcher, and the caller suspends until it
                    // finishes.
                    withContext(Dispatchers.IO) { FirstAdSaver(dto, repo)() }
                }
            }

        } catch (e: Throwable) {
        }
    }
}
