/*
 * Suspending task, run in a coroutine, that resets its owner's loading state after a wait.
 */
package com.google.ik_sdk.loader

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedResetTask(
    private val owner: JobUtils
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Clears the loading flag after 30 seconds.
        delay(30000L)
        // If the coroutine is cancelled during the delay, this call never runs.
        owner.setLoading(false)
    }
}
