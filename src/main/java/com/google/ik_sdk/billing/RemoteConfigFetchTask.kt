package com.google.ik_sdk.billing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs the product's cache task on the IO dispatcher. */
class RemoteConfigFetchTask(
    val productId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // TempPurchaseCacher runs as the block on Dispatchers.IO, and this suspends until it
        // finishes.
        withContext(Dispatchers.IO) { cachePurchase(productId) }
    }
}
