/*
 * Suspends until the flow emits true and returns it, skipping every false value.
 */
package com.google.ik_sdk.interstitial

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first

internal suspend fun MutableSharedFlow<Boolean>.awaitFirstAvailable(): Boolean {
    return first { it }
}
