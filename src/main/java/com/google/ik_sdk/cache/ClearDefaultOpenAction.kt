/*
 * Empties the in-memory default-open cache at time 0, then deletes the stored rows and swallows
 * database errors.
 */
package com.google.ik_sdk.cache

class ClearDefaultOpenAction(private val repository: AdRepository) {
    suspend operator fun invoke() = run {
        CacheHolder.defaultCache = 0L to emptyList()
        runCatching { repository.dao.deleteAllDefaultOpen() }
    }
}
