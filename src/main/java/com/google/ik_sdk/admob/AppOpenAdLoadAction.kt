/*
 * Wraps one AdMob app open ad request as a two-argument suspend lambda so it can be launched in a
 * coroutine scope. invoke makes a fresh copy tied to the given continuation through create and
 * runs its body at once. The body only starts AppOpenAd.load; the result arrives later through the
 * stored AppOpenLoadCallback, not through the return value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package com.google.ik_sdk.admob

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class AppOpenAdLoadAction(
    @JvmField val adContext: Context,
    @JvmField val adUnitId: String,
    @JvmField val adRequest: AdRequest,
    @JvmField val callback: AppOpenLoadCallback,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope as CoroutineScope, continuation as Continuation<*>) as AppOpenAdLoadAction)
            .invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed resume result is rethrown here, before any load request is made.
        result.throwOnFailure()
        AppOpenAd.load(this.adContext, this.adUnitId, this.adRequest, this.callback)
        // Returning Unit ends the coroutine right away; it does not wait for the ad to load.
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return AppOpenAdLoadAction(adContext, adUnitId, adRequest, callback, completion as Continuation<Any?>)
    }
}
