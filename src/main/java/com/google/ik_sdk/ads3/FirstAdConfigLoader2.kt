/*
 * Refreshes cached first-ad settings after a remote config update, but only when that update
 * changed the first-ad key. The new value is read from the shared remote config, parsed, and saved
 * through the repository on the IO dispatcher.
 */
package com.google.ik_sdk.ads3

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.FirstAdSaver
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FirstAdConfigLoader2(private val update: ConfigUpdate) {
    /**
     * Fetches first ad configuration from remote config
     */
    suspend fun load(): Result<Unit> = runCatching {
        // Updates that did not change this key leave the cache untouched and return success.
        if ("sdk_data_first_config" in update.updatedKeys) {
            val firstAd = RemoteConfigManager.remoteConfig?.getString("sdk_data_first_config")
            SDKDataHolder.getObject(firstAd, IKSdkFirstAdDto::class.java)?.let { firstDto ->
                AdConfigRepository.getInstance()?.let { repo ->
                    withContext(Dispatchers.IO) { FirstAdSaver(firstDto, repo)() }
                }
            }
        }
    }
}
