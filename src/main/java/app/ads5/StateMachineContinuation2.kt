/*
 * Resumes TaskDispatcher.openFileStream: invokeSuspend stores the incoming result, sets label's
 * sign bit, then calls openFileStream again with null and this continuation.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ads5

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class StateMachineContinuation2(
    val owner: TaskDispatcher,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.openFileStream(null, this)
    }
}
