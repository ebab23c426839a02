package com.google.ik_sdk.cache

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Re-fetch helper for timestamped cache entries.
 *
 * Returns `null` if the cached entry is still fresh (within TTL) and holds a value.
 *
 * Otherwise runs [fetcher] on the default dispatcher and returns
 * `Pair(timestamp, freshValue)`.
 *
 * TTL: 5 minutes.
 */
internal class FetchIfExpiredCoroutine<T>(
    private val cachedPair: Pair<Long, T?>,
    private val fetcher: suspend () -> T?
) {

    /**
     * @return `null` → cache is still fresh.
     *         `Pair(newTimestamp, fetchedValue)` → re-fetched.
     */
    suspend operator fun invoke(): Pair<Long, T?>? {
        val now = System.currentTimeMillis()
        val age = now - cachedPair.first
        // A fresh entry holding null is still refetched; a stamp of 0 gives an age equal to now,
        // so it is always expired.
        if (age < CacheHolder.TTL_MILLIS && cachedPair.second != null) {
            return null // Still fresh, no fetch needed
        }
        // Cache expired or empty — fetch and return result
        val newValue = withContext(Dispatchers.Default) { fetcher() }
        // Stamped with the time read before fetching.
        return now to newValue
    }

}
