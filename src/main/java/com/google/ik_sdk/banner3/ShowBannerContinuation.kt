/*
 * The same resume shape for BannerController: it holds a CompletableDeferred<Boolean> slot, and on
 * resume it records the result, ORs Int.MIN_VALUE into label and passes seven nulls plus itself to
 * owner.a.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.google.ik_sdk.banner3

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.CompletableDeferred

internal class ShowBannerContinuation(private val owner: BannerController, completion: Continuation<Any?>) : ContinuationImpl(completion) {
    var deferred: CompletableDeferred<Boolean>? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.a(null, null, null, null, null, null, null, this)
    }
}
