/*
 * Passes the cache_config string to the remote task queue and, when it is not blank, stores it
 * with the current time.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.io.IoRunner
import org.json.JSONObject
import text.StringUtils

internal class CacheConfigCoroutine(private val config: JSONObject?) {
    suspend operator fun invoke() = kotlin.runCatching {
        // A null config gives an empty string, which is still enqueued; a missing key throws and
        // ends the run as a failed Result.
        val str = config?.getString("cache_config") ?: ""
        RemoteConfigManager.enqueueRemoteTask("getDefaultXml", ManifestResponse(str))
        if (!StringUtils.isBlank(str)) {
            IoRunner.ioWithText("cache_ads_dto", str)
            IoRunner.ioWithLong("cache_ads_time", System.currentTimeMillis())
        }
      }
}
