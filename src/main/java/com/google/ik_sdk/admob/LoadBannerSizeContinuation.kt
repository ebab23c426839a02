/*
 * Resumption state for BannerInlineAdLoader.getAdaptiveSize. invokeSuspend stores the incoming
 * result, flags label and calls getAdaptiveSize again with null and zero arguments, passing this
 * object so the call can continue from the saved label and result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.google.ik_sdk.admob

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class LoadBannerSizeContinuation(
    val owner: BannerInlineAdLoader,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Result<Any?>? = null
    var label: Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.getAdaptiveSize(null, 0, this)
    }
}
