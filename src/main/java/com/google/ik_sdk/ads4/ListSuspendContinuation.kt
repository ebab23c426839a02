/*
 * Holds the suspended state of PremiumChecker.processList: the saved list, the label and the last
 * result. On resume it calls processList again with a null list and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.google.ik_sdk.ads4

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation dùng khi PremiumChecker.processList được tiếp tục

class ListSuspendContinuation(
    val owner: PremiumChecker,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var list: List<*>? = null
    var label: Int = 0
    var result: Result<Any?>? = null

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        this.result = outcome
        // The OR keeps the state number in the low bits, so 2 becomes 0x80000002.
        this.label = this.label or Integer.MIN_VALUE
        return owner.processList(null, this)
    }
}
