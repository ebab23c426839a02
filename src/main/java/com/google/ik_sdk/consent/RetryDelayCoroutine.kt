/*
 * Suspends the caller for one second without using the scope; as with any delay, cancellation ends
 * it early.
 */
package com.google.ik_sdk.consent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class RetryDelayCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000L)
    }
}
