/*
 * Launches coroutines under a fresh SupervisorJob, so each job is detached from the scope's own
 * Job. It also provides helpers that split long text for logging and turn a nullable flag into a
 * fill status.
 */
package com.google.ik_sdk.ads4

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal object CoroutineUtils {

    /**
     * Passing SupervisorJob() replaces the scope's Job as parent, so cancelling the scope does not
     * cancel this coroutine and its failure does not cancel the scope.
     */
    @JvmStatic
    fun launchJob(scope: CoroutineScope, s: suspend CoroutineScope.() -> Unit): Job {
        return scope.launch(SupervisorJob(), block = s)
    }

    fun launchOnDispatcher(
        scope: CoroutineScope,
        dispatcher: CoroutineDispatcher,
        block: suspend CoroutineScope.() -> Unit
    ) {
        scope.launch(SupervisorJob() + dispatcher, block = block)
    }

    /**
     * All the overloads below reduce to launchJob or to the same SupervisorJob-plus-dispatcher
     * launch; the CoroutineTask forms call the task with the new coroutine's scope.
     */
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = launchJob(scope, block)

    fun launch(scope: CoroutineScope, dispatcher: CoroutineDispatcher, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(SupervisorJob() + dispatcher, block = block)

    fun launchIn(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = launchJob(scope, block)

    fun launchIn(scope: CoroutineScope, task: CoroutineTask): Job = launchJob(scope) { task.invoke(this) }

    fun launchInContext(scope: CoroutineScope, dispatcher: CoroutineDispatcher, block: suspend CoroutineScope.() -> Unit): Job =
        launch(scope, dispatcher, block)

    fun launchInContext(scope: CoroutineScope, dispatcher: CoroutineDispatcher, task: CoroutineTask): Job =
        launch(scope, dispatcher) { task.invoke(this) }

    fun launchOnDispatcher(scope: CoroutineScope, dispatcher: CoroutineDispatcher, task: CoroutineTask) =
        launchOnDispatcher(scope, dispatcher) { task.invoke(this) }

    fun launchOn(scope: CoroutineScope, dispatcher: CoroutineDispatcher, block: suspend CoroutineScope.() -> Unit): Job =
        launch(scope, dispatcher, block)

    // Text longer than 99 chars is stripped of whitespace and split into 99-char chunks
    fun splitLongText(text: String): kotlin.collections.List<String> {
        val maxLength = 99

        // A 250-char text holding 50 whitespace chars becomes 200 chars, split into chunks of 99,
        // 99 and 2; a text of exactly 99 chars is returned whole with its whitespace.
        if (text.length > maxLength) {
            val concat =
                text.filter { char -> char.isWhitespace().not() }
            return concat.chunked(maxLength).toMutableList()
        }

        return arrayListOf(text)
    }

    fun boolToStatus(x: Boolean?): String {
        // Only true maps to "filled"; false and null both give "empty".
        return when (x) {
            true -> "filled"
            else -> "empty"
        }
    }

}
