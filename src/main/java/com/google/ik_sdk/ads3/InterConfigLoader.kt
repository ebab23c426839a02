/*
 * Refreshes cached interstitial settings only when a remote config update lists the interstitial
 * key among its changed keys. It reads the new value from the shared remote config and saves the
 * parsed DTO on the IO dispatcher.
 */
package com.google.ik_sdk.ads3

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.SdkInterSaver
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InterConfigLoader(private val update: ConfigUpdate) {
    /**
     * Updates interstitial ad data when its remote config key changed
     */
    suspend fun load(): Result<Unit> = runCatching {
        if ("sdk_data_inter" in update.updatedKeys) {
            val interData = RemoteConfigManager.remoteConfig?.getString("sdk_data_inter")
            // A null config, failed parse or missing repository skips the save. Thrown errors
            // become a failed Result.
            SDKDataHolder.getObjectSdk(interData, IKSdkInterDto::class.java)?.let { interDto ->
                AdConfigRepository.getInstance()?.let { repo ->
                    withContext(Dispatchers.IO) { SdkInterSaver(interDto, repo)() }
                }
            }
        }
    }
}
