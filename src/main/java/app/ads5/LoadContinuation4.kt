/*
 * Holds the suspended state of RewardSync.claimReward. On resumption it stores the result, sets
 * the top bit of stateMask, and re-enters owner.claimReward with a null first argument and this
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ads5

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadContinuation4(
    val owner: RewardSync,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var source: RewardSync? = null
    var pending: Reward? = null
    var rawResult: Any? = null
    var stateMask: Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.rawResult = result
        // Int.MIN_VALUE sets only the sign bit, so the lower bits of stateMask are kept.
        stateMask = stateMask or Int.MIN_VALUE
        return owner.claimReward(null, this)
    }

}
