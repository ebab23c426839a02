/*
 * Carries a suspended AdMobRewardedAd.loadCoreAd call across its resumptions. The fields hold the
 * loader, ad unit, callback, load type and other values that must outlive a suspension.
 * invokeSuspend saves the delivered result, sets the top bit of label and calls loadCoreAd again
 * with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.google.ik_sdk.admob

import com.google.ik_sdk.listener.AdLoadCallback

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Keeps the state of a suspended loadCoreAd call between resumptions.
internal class LoadCoreAdContinuation(
    val owner: AdMobRewardedAd,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var loader: AdMobRewardedAd? = null
    var adContext: Any? = null
    var savedState: Any? = null
    var adType: String? = null
    var adUnit: IKAdUnitDto? = null
    var adUnitId: String? = null
    var adUnitState: AdLoadCallback? = null
    var loadType: Int = 0
    var result: Result<Any?>? = null
    var label: Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        // Only the last argument carries state into the call; every other argument is null, zero
        // or false.
        return owner.loadCoreAd(null, null, null, null, null, 0, null, false, null, this)
    }
}
