/*
 * Packs three captured values and an integer selector into one object that can be handed to many
 * unrelated callback interfaces, such as billing consume, ad paid events, futures, task
 * continuations, scheduler critical sections and VAST consumers. Each callback method casts the
 * stored values to the types its target expects and forwards them, with the callback's own
 * arguments, to a static handler. Where one callback serves several targets, kind picks the
 * branch. Nothing changes after construction, and a kind that does not match the stored values'
 * types fails at a cast.
 */
package app.routing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.five_corp.ad.internal.ad_check.c_2
import com.fyber.fairbid.c7_2
import com.fyber.fairbid.common.banner.BannerWrapper
import com.fyber.fairbid.common.concurrency.SettableFuture
import com.fyber.fairbid.common.lifecycle.AdDisplay
import com.fyber.fairbid.common.lifecycle.DisplayResult
import com.fyber.fairbid.common.lifecycle.FetchOptions
import com.fyber.fairbid.common.lifecycle.FetchResult
import com.fyber.fairbid.g9_2
import com.fyber.fairbid.ii_2
import com.fyber.fairbid.internal.Constants
import com.fyber.fairbid.internal.Logger
import com.fyber.fairbid.l2_2
import com.fyber.fairbid.m1_2
import com.fyber.fairbid.m6_2
import com.fyber.fairbid.mediation.MediationManager
import com.fyber.fairbid.mediation.abstr.NetworkAdapter
import com.fyber.fairbid.mediation.display.NetworkModel
import com.fyber.fairbid.mediation.request.MediationRequest
import com.fyber.fairbid.nc_2
import com.fyber.fairbid.nj_2
import com.fyber.fairbid.s2_2
import com.fyber.fairbid.sm_2
import com.fyber.fairbid.t1_2
import com.fyber.fairbid.t2_2
import com.fyber.fairbid.tg_2
import com.fyber.fairbid.vj_2
import com.fyber.fairbid.xg_2
import com.fyber.fairbid.yo
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.google.ik_sdk.ads2.f_2
import com.google.ik_sdk.ads2.g0_2
import com.google.ik_sdk.ads2.l_2
import com.google.ik_sdk.ads2.t_2
import com.google.ik_sdk.ads2.y0_2
import com.google.ik_sdk.billing.h_2
import com.google.ik_sdk.billing.i_2
import com.google.ik_sdk.billing.j_2
import com.google.ik_sdk.billing.m_2
import com.google.ik_sdk.admob.n_2
import com.google.ik_sdk.admob.z0_2
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import com.smaato.sdk.core.util.Either
import com.smaato.sdk.video.ad.VideoAdViewFactory
import com.smaato.sdk.video.fi.NonNullConsumer
import com.smaato.sdk.video.vast.buildlight.VastTreeBuilder
import com.smaato.sdk.video.vast.model.VastScenario
import com.smaato.sdk.video.vast.parser.ParseResult
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerCreator
import app.billing.BillingManager
import java.util.concurrent.ScheduledExecutorService

// Shared callback: [kind] selects which target receives the captured values.
class CallbackRouter : c_2, SettableFuture.Listener<Any?>, g9_2, Logger.a_2, SynchronizationGuard.CriticalSection<Any?>, Continuation<Any?, Any?>, OnPaidEventListener, ConsumeResponseListener, NonNullConsumer<Any?> {

    /**
     * These are the captured operands, fixed at construction; which types they must hold depends
     * on kind and on the callback method that reads them.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val kind: Int

    /**
     * Note the parameter order: kind is the second argument, so call sites pass (first, kind,
     * second, third).
     */
    constructor(first: Any?, kind: Int, second: Any?, third: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Kind 9 goes to nj_2.a; every other value falls through to xg_2.a.
     */
    override fun a(): String {
        return when (kind) {
            9 -> nj_2.a(first as nj_2?, second as yo?, third as Map<*, *>?)
            else -> xg_2.a(first as xg_2?, second as String?, third as Array<Any?>?)
        }
    }

    /**
     * The consumed value is passed last to each handler: kind 27 treats it as an Either, kind 28
     * as a ParseResult, and any other kind routes to VastVideoPlayerCreator.a as an Either.
     */
    override fun accept(value: Any?) {
        when (kind) {
            27 -> VideoAdViewFactory.a(first as VideoAdViewFactory?, second as VideoAdViewFactory.VideoPlayerListener?, third as VastScenario?, value as Either<*, *>?)
            28 -> VastTreeBuilder.b(first as VastTreeBuilder?, second as NonNullConsumer<*>?, third as com.smaato.sdk.core.log.Logger?, value as ParseResult<*>?)
            else -> VastVideoPlayerCreator.a(first as VastVideoPlayerCreator?, second as com.smaato.sdk.core.log.Logger?, third as NonNullConsumer<*>?, value as Either<*, *>?)
        }
    }

    /**
     * The completed task is forwarded after the two stored tasks; kind 14 targets
     * FirebaseRemoteConfig.g, and any other kind targets ConfigRealtimeHttpClient.b.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            14 -> FirebaseRemoteConfig.g(first as FirebaseRemoteConfig?, second as Task<*>?, third as Task<*>?, task)
            else -> ConfigRealtimeHttpClient.b(first as ConfigRealtimeHttpClient?, second as Task<*>?, third as Task<*>?, task)
        }
    }

    /**
     * Ignores kind. The incoming value is cast to a non-null Int, so a null or non-Int value
     * throws before MediationManager.a runs.
     */
    override fun apply(value: Any?): Any? {
        return MediationManager.a(first as g9_2?, second as MediationRequest?, third as MediationManager?, value as Int)
    }

    /**
     * Result and exception are forwarded unchanged, so each handler decides how to treat a failed
     * completion; any kind not listed, such as 5, lands in tg_2.a.
     */
    override fun onComplete(result: Any?, exception: Throwable?) {
        when (kind) {
            1 -> c7_2.a(first as ii_2?, second as vj_2?, third as AdDisplay?, result as DisplayResult?, exception)
            2 -> c7_2.a(first as c7_2?, second as Set<*>?, third as Constants.AdType?, result as Boolean?, exception)
            3 -> l2_2.a(first as l2_2?, second as t2_2?, third as List<*>?, result as s2_2?, exception)
            4 -> m6_2.a(first as ScheduledExecutorService?, second as m1_2?, third as t1_2?, result as List<*>?, exception)
            // Kinds 6, 7 and 8 call the same name; the compiler picks the overload from the static
            // types of the casts on second and third.
            6 -> NetworkAdapter.a(first as NetworkAdapter?, second as Constants.AdType?, third as vj_2?, result as Boolean?, exception)
            7 -> NetworkAdapter.a(first as NetworkAdapter?, second as FetchOptions?, third as SettableFuture<*>?, result as Boolean?, exception)
            8 -> NetworkAdapter.a(first as NetworkAdapter?, second as vj_2?, third as BannerWrapper?, result as Boolean?, exception)
            10 -> sm_2.a(first as AdDisplay?, second as sm_2?, third as vj_2?, result as DisplayResult?, exception)
            else -> tg_2.a(first as tg_2?, second as nc_2?, third as NetworkModel?, result as FetchResult?, exception)
        }
    }

    /**
     * Ignores kind and forwards the scheduler, context and event as one critical section,
     * returning the handler's result.
     */
    override fun execute(): Any? {
        return DefaultScheduler.b(first as DefaultScheduler?, second as TransportContext?, third as EventInternal?)
    }

    /**
     * Each branch forwards the handler object, the ad instance and a string with the paid value;
     * kinds 21, 22 and 24 reuse the short names of 16, 17 and 19 from another package, hence the
     * qualified calls.
     */
    override fun onPaidEvent(adValue: AdValue) {
        when (kind) {
            16 -> f_2.a(first as f_2?, second as AppOpenAd?, third as String?, adValue)
            17 -> g0_2.a(first as g0_2?, second as AdManagerInterstitialAd?, third as String?, adValue)
            18 -> l_2.a(first as l_2?, second as AdManagerAdView?, third as String?, adValue)
            19 -> t_2.a(first as t_2?, second as AdManagerAdView?, third as String?, adValue)
            20 -> y0_2.a(first as y0_2?, second as RewardedAd?, third as String?, adValue)
            21 -> com.google.ik_sdk.t.f_2.a(first as com.google.ik_sdk.t.f_2?, second as AppOpenAd?, third as String?, adValue)
            22 -> com.google.ik_sdk.t.g0_2.a(first as com.google.ik_sdk.t.g0_2?, second as InterstitialAd?, third as String?, adValue)
            23 -> n_2.a(first as n_2?, second as AdView?, third as String?, adValue)
            24 -> com.google.ik_sdk.t.t_2.a(first as com.google.ik_sdk.t.t_2?, second as AdView?, third as String?, adValue)
            else -> z0_2.a(first as z0_2?, second as RewardedAd?, third as String?, adValue)
        }
    }

    /**
     * Ignores kind; purchaseToken is not read, and the product id comes from second instead.
     */
    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
        // first and second are cast without '?', so both must be non-null; the listener in third
        // may be null and is passed on as is.
        val manager = first as BillingManager
        val productId = second as String
        val listener = third as m_2?
        if (billingResult.responseCode == 0) {
            val repository: j_2 = manager.purchaseRepository
            // h_2.a is called twice with repository.d, first with an h_2 built from the
            // repository, then with an i_2 that also carries the product id; onConsumeSucceeded
            // runs after both calls return.
            com.google.ik_sdk.f0.h_2.a(repository.d, h_2(repository, null))
            com.google.ik_sdk.f0.h_2.a(repository.d, i_2(repository, productId, null))
            manager.onConsumeSucceeded(listener)
        } else {
            // Any non-zero code counts as a consume failure; the debug message is wrapped in an
            // Exception for reporting before the listener is told.
            val code = IKSdkBillingErrorCode.BILLING_ERROR_CONSUME_FAILED
            manager.reportError(code, Exception(billingResult.debugMessage))
            manager.onConsumeFailed(code, listener)
        }
    }

    /**
     * Ignores kind and forwards the list with second and third to the a_2 instance in first, which
     * must be non-null.
     */
    override fun a(list: List<*>) {
        (first as com.five_corp.ad.internal.adselector.a_2).a(second as com.five_corp.ad.internal.context.j_2?, third as com.five_corp.ad.internal.adselector.c_2?, list)
    }
}
