/*
 * Keeps the locals of NetworkProvider.loadAd while that suspend function waits, then re-enters it
 * on resume with the stored result and label. The field set matches the app open variant, so both
 * loaders save the same kind of state between steps.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.google.ik_sdk.admob

import com.google.ik_sdk.loadstate.AdLoadState
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Saved state of NetworkProvider.loadAd across suspension points
class InterstitialAdLoadContinuation(
    @JvmField val owner: NetworkProvider,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField
    var loader: NetworkProvider? = null
    @JvmField
    var callback: Any? = null
    @JvmField
    var tag: Any? = null
    @JvmField
    var adUnit: IKAdUnitDto? = null
    @JvmField
    var adUnitId: String? = null
    @JvmField
    var loadState: AdLoadState? = null
    @JvmField
    var screenName: String? = null
    @JvmField
    var retryCount: Int = 0

    /**
     * Holds the result of the step loadAd suspended on; it is written before each re-entry.
     */
    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks the next loadAd call as a resume; the remaining bits still name the
        // step to continue from.
        this.label = this.label or Int.MIN_VALUE
        // Only the final argument carries real data; the null, zero and false values make loadAd
        // read its state from this object.
        return this.owner.loadAd(
            null,
            null,
            null,
            null,
            null,
            0,
            null,
            false,
            null,
            this
        )
    }
}
