/*
 * Suspends for 1000 milliseconds without using the given scope, and can be cancelled.
 */
package com.google.ik_sdk.nativead

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000L)
    }
}
