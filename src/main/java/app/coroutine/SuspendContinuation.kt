/*
 * Holds the state of a suspended LifecycleAwaiter.await call: the lifecycle, a shared result
 * reference and the label. On resume, it stores the result and calls await again with itself.
 */
package app.coroutine

import androidx.lifecycle.Lifecycle as r_2
import app.lifecycle.LifecycleAwaiter
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class SuspendContinuation protected constructor() : ContinuationImpl(null) {

    var resultRef: Ref.ObjectRef<Any?>? = null

    var result: Any? = null

    var label: Int = 0

    var owner: r_2? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit of label is set and its lower bits are kept.
        this.label = this.label or Integer.MIN_VALUE
        return LifecycleAwaiter.await(null, this)
    }

}
