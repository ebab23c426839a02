/*
 * Suspends the calling coroutine for one second without blocking its thread.
 */
package com.google.ik_sdk.load

import kotlinx.coroutines.delay

internal class DelayJob { suspend fun run() = delay(1000) }
