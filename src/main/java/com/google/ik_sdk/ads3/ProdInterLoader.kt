/*
 * Picks the interstitial product config from remote config: first a per-user-type key, then the
 * shared default key, logging each attempt and saving the first config with non-empty data into
 * the repository.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.io.IoRunner
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto
import text.StringUtils

/** Loads the interstitial product config for the user property type, falling back to "prod_data_inter". */
internal class ProdInterLoader {
    suspend fun load() { runCatching {
        // A failed cast or read is swallowed by the outer runCatching, and nothing is saved.
        val type = IoRunner.ioWithEmpty("iksdk_user_property_type") as String

        // With type "vip" the key read is prod_data_inter_vip; a blank type goes straight to the
        // fallback.
        if (!StringUtils.isBlank(type)) {
            val raw = RemoteConfigManager.getConfig()?.getString("prod_data_inter_" + type)
            // Caught locally, so a typed value that fails to parse still reaches the fallback.
            val parsed = runCatching { SDKDataHolder.getObject(raw, IKSdkProdInterDto::class.java) }.getOrNull()
            RemoteConfigManager.enqueueRemoteTask("getDataRemoteConfig", InterConfigMessage(type, parsed))
            if (parsed != null && !parsed.data.isNullOrEmpty()) {
                AdConfigRepository.getInstance()?.saveProdInter(parsed)
                return@runCatching
            }
        }

        val rawFallback = RemoteConfigManager.getConfig()?.getString("prod_data_inter")
        val fallback = SDKDataHolder.getObject(
            rawFallback,
            IKSdkProdInterDto::class.java
        )
        RemoteConfigManager.enqueueRemoteTask("getDataRemoteConfig", InterConfigLog(fallback))
        if (fallback == null || fallback.data.isNullOrEmpty()) return@runCatching
        AdConfigRepository.getInstance()?.saveProdInter(fallback)
    } }
}
