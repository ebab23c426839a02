/*
 * Continuation for the suspending ChangeNotifier.writeInBatches. On resumption it stores the
 * result, sets the sign bit of label and calls writeInBatches again with itself. notifier and
 * iterator hold values kept across suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ads5

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RetryContinuation2(
    val mutex: ChangeNotifier,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0

    var notifier: ChangeNotifier? = null
    var iterator: Iterator<*>? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit marks a resumed call for the suspending function
        label = label or Int.MIN_VALUE
        return mutex.writeInBatches(null, this)
    }
}
