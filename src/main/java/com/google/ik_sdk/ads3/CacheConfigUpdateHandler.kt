/*
 * Responds to a remote config update. When the cache_config key changed, it saves that value
 * together with the current time.
 */
package com.google.ik_sdk.ads3

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.ik_sdk.io.IoRunner
import text.StringUtils

internal class CacheConfigUpdateHandler(
    private val update: ConfigUpdate
) {
    /**
     * Errors are caught into the Result instead of being thrown to the caller.
     */
    suspend fun handle(): Result<Unit> = runCatching {
        if (update.updatedKeys.contains("cache_config")) {
            // A null remote config yields an empty string, which the blank check below skips.
            val raw = RemoteConfigManager.remoteConfig?.getString("cache_config").orEmpty()
            // Store the new cache config and remember when it was saved
            if (!StringUtils.isBlank(raw)) {
                IoRunner.ioWithText("cache_ads_dto", raw)
                IoRunner.ioWithLong("cache_ads_time", System.currentTimeMillis())
            }
        }
    }
}
