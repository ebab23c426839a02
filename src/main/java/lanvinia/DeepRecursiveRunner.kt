/*
 * Lets a recursive block suspend instead of growing the stack. callRecursive saves the caller's
 * continuation and argument, then returns COROUTINE_SUSPENDED. resumeWith records the finished
 * Result and clears the continuation.
 */
package lanvinia

import kotlin.DeepRecursiveScope
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class DeepRecursiveRunner<R>(value: Unit, var block: suspend DeepRecursiveScope<Unit, R>.(Unit) -> R) :
    DeepRecursiveScope<Unit, R>(), Continuation<R> {

    @Suppress("UNCHECKED_CAST")
    override val context: CoroutineContext get() = EmptyCoroutineContext

    var value: Any? = value
    /**
     * Starts as the runner itself, since it implements Continuation.
     */
    var continuation: Continuation<R>? = this as Continuation<R>

    var result: Any? = DeepRecursiveKt.a

    override suspend fun callRecursive(value: Unit): R = suspendCoroutineUninterceptedOrReturn { c ->
        continuation = c
        this.value = value
        COROUTINE_SUSPENDED
    }

    override fun resumeWith(result: Result<R>) {
        continuation = null
        // Stores the whole Result, success or failure, not the unwrapped value.
        this.result = result
    }

}
