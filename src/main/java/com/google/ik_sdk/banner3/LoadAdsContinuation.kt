/*
 * Continuation that owner.a receives. Its public fields keep the controller, screen, view,
 * tracker, listener, item, error, iteration state and result while the coroutine waits. On resume,
 * invokeSuspend saves the outcome, marks label and calls owner.a with six nulls and this object,
 * returning what that call returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.google.ik_sdk.banner3

import com.google.ik_sdk.s.AdShowListener3
import com.google.ik_sdk.s.AdEventTracker
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class LoadAdsContinuation(private val owner: AdLoadController, completion: Continuation<Any?>) : ContinuationImpl(completion) {
    var controller: AdLoadController? = null
    var screen: String? = null
    var adView: IKWidgetAdViewCore? = null
    var tracker: AdEventTracker? = null
    var listener: AdShowListener3? = null
    var itemAds: IKSdkProdWidgetDetailDto? = null
    var error: IKAdError? = null
    var iterator: Iterator<*>? = null
    var index: Int = 0
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The OR sets the top bit and keeps the low bits, so a label of 1 becomes -2147483647.
        label = label or Int.MIN_VALUE
        return owner.a(null, null, null, null, null, null, this)
    }
}
