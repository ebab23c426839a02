/*
 * Warms the shared video cache for one source through CacheWarmer; any failure is printed and
 * swallowed, so callers never receive an exception.
 */
package com.dortalor.sdk.ads

import cache.CacheWarmer
import cache.ExoCacheEvictor
import kotlinx.coroutines.CoroutineScope
import media.VideoSource

internal fun CoroutineScope.preCache(source: VideoSource) {
    try {
        val factory: ExoCacheEvictor = VideoCacheManager.cacheDataSourceFactory
        val dataSpec: VideoSource = source
        CacheWarmer(factory, dataSpec).warm()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
