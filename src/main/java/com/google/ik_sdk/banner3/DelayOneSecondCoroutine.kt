package com.google.ik_sdk.banner3

import kotlinx.coroutines.delay

/**
 * Delays execution for one second.
 */
internal class DelayOneSecondCoroutine {
    /**
     * Suspends rather than blocks, so cancelling the caller ends the wait early.
     */
    suspend fun run() {
        delay(1000L)
    }
}
