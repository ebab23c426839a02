/*
 * Holds the state of a suspended BannerInlineAdLoader.resolveSize call. The context, loader and
 * viewSize fields keep their values across the suspension, and invokeSuspend re-enters resolveSize
 * with this object as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.google.ik_sdk.admob

import android.content.Context

import com.dortalor.android.sdk.data.dto.IKSdkViewSize

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class BannerSizeContinuation(
    val owner: BannerInlineAdLoader,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var context: Context? = null
    var loader: BannerInlineAdLoader? = null
    var viewSize: IKSdkViewSize? = null
    var result: Result<Any?>? = null
    var label: Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Each resumption sets the top bit, and the lower bits still carry the state number.
        label = label or Int.MIN_VALUE
        return owner.resolveSize(null, null, null, null, this)
    }
}
