/*
 * Caches the remote cache_config string locally along with its save time, and returns any
 * exception as a failed Result.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.io.IoRunner
import text.StringUtils

internal class CacheAdsConfigJob {

    suspend fun run(): Result<Unit> = runCatching {
        val dataStr = RemoteConfigManager.getRemoteConfig()?.getString("cache_config") ?: ""
        // A blank or missing value writes nothing and leaves the earlier cache untouched.
        if (StringUtils.isBlank(dataStr).not()) {
            IoRunner.ioWithText("cache_ads_dto", dataStr)
            IoRunner.ioWithLong("cache_ads_time", System.currentTimeMillis())
        }
    }
}
