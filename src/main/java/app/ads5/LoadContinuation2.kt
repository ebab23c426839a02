/*
 * Keeps the suspended state of NetworkStateHandler.load, with label, result and owner held in
 * fields between resumptions. Each resume stores the result and calls load again, passing this
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ads5

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class LoadContinuation2(
    val outer: NetworkStateHandler,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label: Int = 0
    var owner: NetworkStateHandler? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit while keeping the low bits, a flag load can test to tell a resume from
        // a fresh call.
        label = label or Int.MIN_VALUE
        return NetworkStateHandler.load(outer, null, this)
    }
}
