/*
 * Starts a new remote config fetch only when it is due: calls within minIntervalMs of the last
 * fetch return at once, and otherwise the cached ad config and its saved time decide. Every
 * exception and error is swallowed, so run never throws.
 */
package com.google.ik_sdk.ads3

import com.google.gson.Gson
import com.google.ik_sdk.io.GetLongPref
import com.google.ik_sdk.io.IoRunner
import com.dortalor.android.sdk.data.dto.sdk.data.CacheConfigDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.remoteconfig.RemoteConfigManager as ConfigFetcher

class CacheConfigRefreshJob(private val minIntervalMs: Long) {
    suspend fun run() {
        try {
            val now = System.currentTimeMillis()
            if (now - RemoteConfigManager.lastFetchTime < minIntervalMs) {
                return
            }

            var cacheConfig: CacheConfigDto? = null
            try {
                cacheConfig = Gson().fromJson(
                    IoRunner.ioWithEmpty("cache_ads_dto"),
                    CacheConfigDto::class.java
                )
            } catch (e: Exception) {
                // An unreadable cached entry counts as no config
            }

            val savedTime = withContext(Dispatchers.IO, GetLongPref("cache_ads_time", -1L))

            val config = cacheConfig
            // cacheTime is multiplied by 1000 to compare it with millisecond times: with cacheTime
            // 600, a fetch starts once more than 600000 ms have passed since savedTime.
            if (config != null && (config.forgeUpdate || (now - savedTime) > config.cacheTime*1000)) {
                RemoteConfigManager.dataCached = false
                // Stamped before the fetch, so runs within minIntervalMs of it return early.
                RemoteConfigManager.lastFetchTime = System.currentTimeMillis()
                ConfigFetcher.registerCallback(CacheRefreshCallback())
                ConfigFetcher.fetchAndActivate()
            }
        } catch (e: Throwable) {
        }
    }
}
