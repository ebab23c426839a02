/*
 * Routes each elapsed-time value. Values below the threshold go to onEarly, and any other value
 * calls onReady and then sets isActive to false, so a producer that checks the flag stops
 * emitting.
 */
package com.google.ik_sdk.ads4

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class TimeoutFlowCollector(
    private val thresholdMillis: Long,
    private val onEarly: suspend (Long) -> Unit,
    private val onReady: suspend () -> Unit,
    private val isActive: MutableStateFlow<Boolean>,
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        if (value < thresholdMillis) {
            onEarly(value)
        } else {
            onReady()
            isActive.value = false
        }
    }
}
