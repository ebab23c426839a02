/*
 * Holds the saved locals and resume state of a suspended loadAd call on an AdLoader2, so that the
 * call can carry on from where it stopped.
 */
package com.google.ik_sdk.ads2

import com.google.ik_sdk.loader.AdLoader2
import com.google.ik_sdk.runtime.AdLoadCallback
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class LoadAdContinuation(
    private val owner: AdLoader2,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var ownerLoader: AdLoader2? = null
    var savedArg1: Any? = null
    var savedArg2: Any? = null
    var adUnit: IKAdUnitDto? = null
    var adUnitId: String? = null
    var listener: AdLoadCallback? = null
    var placementId: String? = null
    var label: Int = 0
    var result: Any? = null
    var state: Int = 0

    // Stores the resume value, flags the state as resumed and re-enters loadAd
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // OR-ing Integer.MIN_VALUE sets only the top bit, so any flags already held in the lower
        // bits of state survive the resume.
        this.state = this.state or Integer.MIN_VALUE
        return this.owner.loadAd(
            null, null, null, null, null,
            0, null, false, null, this
        )
    }
}
