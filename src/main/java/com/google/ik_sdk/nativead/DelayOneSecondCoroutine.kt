/*
 * Suspends the calling coroutine for one second without blocking its thread.
 */
package com.google.ik_sdk.nativead

internal suspend fun delayOneSecond() {
    kotlinx.coroutines.delay(1000)
}
