/*
 * Resumption state for BannerInlineAdLoader.getAdSize. The loader field survives the suspension,
 * and invokeSuspend saves the incoming result, sets the top bit of label, then calls getAdSize
 * again with null arguments and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.google.ik_sdk.admob

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ViewSizeContinuation(
    val owner: BannerInlineAdLoader,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var loader: BannerInlineAdLoader? = null
    var result: Result<Any?>? = null
    var label: Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.getAdSize(null, null, null, this)
    }
}
