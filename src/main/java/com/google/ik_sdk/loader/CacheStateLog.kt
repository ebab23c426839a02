/*
 * Builds a one-line status text for lazy logging: the cache key, then the sizes of the cache's
 * main and backup lists.
 */
package com.google.ik_sdk.loader

internal class CacheStateLog(private val cache: AdLoader2) : () -> String {
    override fun invoke(): String = buildString {
        append(cache.adCacheKey())
        append(" mlist=")
        append(cache.adList().size)
        append(", backup=")
        append(cache.backupList().size)
    }
}
