/*
 * Packages one AdMob interstitial request as a two-argument suspend lambda for launching in a
 * coroutine scope. invoke uses create to bind a new instance to the caller's continuation and runs
 * it straight away. The body just calls InterstitialAd.load; success or failure is reported later
 * to the stored InterstitialLoadCallback, not returned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package com.google.ik_sdk.admob

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class InterstitialAdLoadAction(
    @JvmField val application: Context,
    @JvmField val adUnitId: String,
    @JvmField val adRequest: AdRequest,
    @JvmField val callback: InterstitialLoadCallback,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope as CoroutineScope, continuation as Continuation<*>) as InterstitialAdLoadAction)
            .invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed incoming result is thrown here, so no load starts in that case.
        result.throwOnFailure()
        InterstitialAd.load(this.application, this.adUnitId, this.adRequest, this.callback)
        // The coroutine completes as soon as the request is sent; loading carries on in the AdMob
        // SDK.
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return InterstitialAdLoadAction(application, adUnitId, adRequest, callback, completion as Continuation<Any?>)
    }
}
