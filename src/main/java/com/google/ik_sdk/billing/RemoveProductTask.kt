/*
 * Deletes one key from a PreferenceCache's data under its mutex. A background save is launched in
 * the cache's scope only when something was removed.
 */
package com.google.ik_sdk.billing

import com.google.ik_sdk.ads4.CoroutineUtils
import kotlinx.coroutines.sync.withLock

class RemoveProductTask(
    private val cacheStore: PreferenceCache,
    private val key: String,
) {
    suspend fun run() : Unit{
        cacheStore.apply {
            mutex.withLock {
                // A missing key returns early, so no save is launched.
                if (!data.containsKey(key)) return@withLock
                data.remove(key)
                CoroutineUtils.launchJob(scope) { cacheStore.savePurchasesInBackgroundCoroutine() }
            }
        }
    }
}
