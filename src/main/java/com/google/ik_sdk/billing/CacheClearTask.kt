package com.google.ik_sdk.billing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

/** Clears the product cache's in-memory entries under its lock. */
class CacheClearTask(private val cache: PreferenceCache) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        cache.mutex.withLock { cache.data.clear() }
    }
}
