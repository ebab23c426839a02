/*
 * Holds the label and last result of a suspended PremiumChecker.processB. Each resume stores the
 * outcome and then calls processB again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.google.ik_sdk.ads4

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation dùng khi PremiumChecker.processB được tiếp tục
class ProcessBContinuation(
    val owner: PremiumChecker,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var label: Int = 0
    var result: Result<Any?>? = null

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        this.result = outcome
        // Only the sign bit changes here, so a label of 0 becomes Integer.MIN_VALUE.
        this.label = this.label or Integer.MIN_VALUE
        return owner.processB(this)
    }
}
