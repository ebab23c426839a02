/*
 * Suspends the calling coroutine for 40 seconds; cancellation ends the wait early.
 */
package com.google.ik_sdk.interstitial

import kotlinx.coroutines.delay

internal suspend fun InterstitialLoader.reloadDelay() {
    delay(40_000)
}
