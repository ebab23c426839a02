/*
 * Holds the locals of AdMobAppOpenLoader.loadAd while that suspend function is paused, and calls
 * it again when the awaited step resumes, passing the resume result in through result and label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.google.ik_sdk.admob

import com.google.ik_sdk.loadstate.AdLoadState
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Saved state of AdMobAppOpenLoader.loadAd across suspension points
class AppOpenAdLoadContinuation(
    @JvmField val owner: AdMobAppOpenLoader,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    @JvmField
    var loader: AdMobAppOpenLoader? = null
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
     * Outcome of the step loadAd was waiting on, set by invokeSuspend just before loadAd is
     * re-entered.
     */
    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit flags this call as a resume, while the lower bits keep the step to
        // continue from.
        this.label = this.label or Int.MIN_VALUE
        // Every argument except the last is null, zero or false, so the state loadAd needs comes
        // from this object's fields.
        return owner.loadAd(null, null, null, null, null, 0, null, false, null, this)
    }
}
