/*
 * Keeps the suspended state of AdFactoryImpl.loadBanner between resumptions. The fields hold that
 * function's values, and label records where to continue. On resume, invokeSuspend saves the
 * result, flags label and calls loadBanner again with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.google.ik_sdk.banner2

import android.content.Context
import com.google.ik_sdk.runtime.AdLoadCallback
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 *  Continuation cho Coroutine
 */
internal class LoadBannerContinuation(
    private val outer: AdFactoryImpl,
    completion: Continuation<Any?>
) : ContinuationImpl(completion as Continuation<Any?>?) {
    var label: Int = 0
    var controller: AdFactoryImpl? = null
    var adUnit: IKAdUnitDto? = null
    var context: Context? = null
    var unitId: String? = null
    var listener: AdLoadCallback? = null
    var placement: String? = null
    var adType: Int = 0

    @JvmField
    var result: Any? = null
    override fun invokeSuspend(data: Result<Any?>): Any? {
        result = data
        // Setting only the sign bit keeps the step in the low bits, so label 1 becomes
        // Integer.MIN_VALUE + 1.
        label = label or Integer.MIN_VALUE
        // Apart from the continuation, the arguments are null and 0.
        return outer.loadBanner(
            null as Context?,
            null as String?,
            null as String?,
            0,
            null,
            this as Continuation<Any?>?
        )
    }
}
