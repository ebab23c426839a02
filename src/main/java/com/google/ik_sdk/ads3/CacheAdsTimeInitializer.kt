package com.google.ik_sdk.ads3

import com.google.ik_sdk.io.IoRunner

/**
 * Stores -1 as the cached ads time.
 */
internal class CacheAdsTimeInitializer {
    suspend fun run() {
        // There is no runCatching here, so a failure reaches the caller, unlike in the sibling
        // savers.
        IoRunner.ioWithLong("cache_ads_time", -1L)
    }
}
