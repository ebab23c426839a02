package com.google.ik_sdk.ads4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A countdown: [onTick] gets the elapsed ms every [step] ms while [running] is true, and
 * [onFinish] runs once [total] ms passed. Cancelling the job stops both. [parent] is unused.
 */
class TimedFlowJob(
    private val total: Long,
    private val step: Long,
    private val running: MutableStateFlow<Boolean>,
    private val onTick: suspend (Long) -> Unit,
    private val onFinish: suspend () -> Unit,
    private val parent: Any?,
) : CoroutineTask {
    override suspend fun invoke(scope: CoroutineScope) {
        var elapsed = 0L
        val interval = step.coerceAtLeast(1L)
        while (elapsed < total && running.value) {
            onTick(elapsed)
            delay(interval)
            elapsed += interval
        }
        running.value = false
        onFinish()
    }
}
