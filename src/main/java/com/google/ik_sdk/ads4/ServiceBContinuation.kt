/*
 * Holds the label and last result of a suspended AdActivityNames.isNativeCtOpEnabled. Each resume
 * stores the outcome and then calls that method again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.google.ik_sdk.ads4

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation dùng khi AdActivityNames.isNativeCtOpEnabled được tiếp tục

class ServiceBContinuation(
    val owner: AdActivityNames,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var label: Int = 0
    var result: Result<Any?>? = null

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        this.result = outcome
        // The low bits still hold the state, so 1 becomes 0x80000001.
        this.label = this.label or Integer.MIN_VALUE
        return owner.isNativeCtOpEnabled(this)
    }
}
