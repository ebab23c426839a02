/*
 * Wraps a blocking CountDownLatch.await as a coroutine block, holding its thread until the count
 * reaches zero.
 */
package com.google.ik_sdk.loader

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CountDownLatch

internal class AwaitLatchCoroutine(
    private val latch: CountDownLatch,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        latch.await()
    }
}
