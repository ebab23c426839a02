/*
 * Passes coroutine launches on to CoroutineUtils, either in the scope as given or on a dispatcher
 * the caller picks.
 */
package com.google.ik_sdk.ads4

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** The coroutine launchers under their shrunk name. */
object h_2 {
    fun a(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
        CoroutineUtils.launchJob(scope, block)

    /**
     * Its return type is whatever launchOnDispatcher gives, not declared as Job like the other
     * overload.
     */
    fun a(scope: CoroutineScope, dispatcher: CoroutineDispatcher, block: suspend CoroutineScope.() -> Unit) =
        CoroutineUtils.launchOnDispatcher(scope, dispatcher, block)
}
