/*
 * Emits the elapsed time every intervalMillis while isActive stays true, and passes each value to
 * TimeoutFlowCollector.
 */
package com.google.ik_sdk.ads4

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

internal suspend fun interAdLayoutCoroutine(
    limitMillis: Long,
    intervalMillis: Long,
    isActive: MutableStateFlow<Boolean>,
    onEarly: suspend (Long) -> Unit,
    onReady: suspend () -> Unit,
) {
    flow {
        var elapsedTimeMs = 0L
        // With a limit of 3000 and an interval of 1000, it emits 0, 1000, 2000 and 3000, and the
        // value 3000 triggers onReady and clears isActive, which ends the loop.
        while (isActive.value && elapsedTimeMs <= limitMillis) {
            emit(elapsedTimeMs)
            delay(intervalMillis)
            elapsedTimeMs += intervalMillis
        }
    }.collect(TimeoutFlowCollector(limitMillis, onEarly, onReady, isActive))
}
