/*
 * Keeps the suspended state of RewardSync.refreshRewards. The owner, the held mutex, a list of
 * items, label and the last result stay in fields until resume. Each resume records the result,
 * sets label's sign bit and re-enters refreshRewards with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ads5

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Mutex

class MutexContinuation(
    val outer: RewardSync,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var owner: RewardSync? = null
    var mutex: Mutex? = null
    var items: List<Any?>? = null
    var label: Int = 0
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return outer.refreshRewards(this)
    }
}
