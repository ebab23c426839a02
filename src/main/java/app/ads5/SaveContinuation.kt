/*
 * Keeps the suspended state of RewardSync.flushRewards, with owner, label and the last result held
 * across suspension. Each resume stores the result, sets label's sign bit and calls flushRewards
 * again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ads5

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SaveContinuation(
    val outer: RewardSync,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var owner: RewardSync? = null
    var label: Int = 0
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return outer.flushRewards(this)
    }
}
