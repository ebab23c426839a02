package com.dortalor.sdk.ads

import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheWriter

/**
 * Warms the house video cache for one video (AdsExecutor.preloadVideo). The cache source has no
 * upstream, since this build fetches nothing: only what the cache already holds is read, and a video
 * it lacks ends in a logged error.
 */
internal class PreCacheCoroutine(private val dataSpec: DataSpec) {
    fun run() {
        try {
            val source = CacheDataSource.Factory().setCache(AdsExecutor.simpleCache).createDataSource()
            CacheWriter(source, dataSpec, null, null).cache()
        } catch (e: Throwable) {
            AdLogger.logDebug("preCache error $e")
        }
    }
}
