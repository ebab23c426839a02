/*
 * Continuation for StateMachine.transform. Resuming stores the result, sets the top bit of label,
 * and calls transform again with a null first argument and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks

import app.input.FlowState
import kotlin.coroutines.jvm.internal.ContinuationImpl

class TransformContinuation protected constructor() : ContinuationImpl(null) {
    var owner: FlowState? = null

    var result: Any? = null

    var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return StateMachine.transform(null, this)
    }
}
