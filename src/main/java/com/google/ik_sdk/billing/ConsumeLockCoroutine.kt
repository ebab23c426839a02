package com.google.ik_sdk.billing

import com.google.ik_sdk.ads4.CoroutineUtils
import kotlinx.coroutines.sync.withLock

suspend fun PreferenceCache.consumeLock() {
    // Clear the cached data under the mutex, then save in the background
    mutex.withLock {
        // Clearing inside the lock keeps other lock holders from seeing half-cleared data; the
        // save is launched, not awaited.
        data.clear()
        CoroutineUtils.launch(scope) { savePurchasesInBackgroundCoroutine() }
    }
}
