/*
 * Packages one deferred call as a Runnable: a constructor stores an integer selector and up to
 * four untyped values, and run later switches on the selector, casts those values and hands them
 * to one of many methods across several ad, analytics and media libraries. Kind 0 is handled
 * inline and posts a string payload over HTTPS, logging the response, while every other kind is a
 * single forwarding call. Nothing is checked ahead of run, so each value must already have the
 * type its branch casts to, and a mismatch only shows up when the runnable executes.
 */
package app.dispatch2

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.u1_2
import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.impl.d5_2
import com.applovin.impl.gc_2
import com.applovin.impl.la_2
import com.applovin.impl.ma_2
import com.applovin.impl.sdk.j_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.tb_2
import com.applovin.impl.v_2
import com.applovin.sdk.AppLovinAd
import com.chartboost.sdk.ads.Ad
import com.chartboost.sdk.callbacks.StartCallback
import com.chartboost.sdk.impl.c_2
import com.chartboost.sdk.impl.e3_2
import com.five_corp.ad.internal.C
import com.five_corp.ad.internal.context.e_2
import com.five_corp.ad.internal.context.f_2
import com.five_corp.ad.internal.s_2
import com.fyber.fairbid.ads.banner.BannerView
import com.fyber.fairbid.ads.banner.internal.InternalBannerOptions
import com.fyber.fairbid.ads.mediation.MediationStartedListener
import com.fyber.fairbid.ba_2
import com.fyber.fairbid.bb_2
import com.fyber.fairbid.common.concurrency.SettableFuture
import com.fyber.fairbid.common.lifecycle.AdDisplay
import com.fyber.fairbid.common.lifecycle.FetchOptions
import com.fyber.fairbid.ea_2
import com.fyber.fairbid.j0_2
import com.fyber.fairbid.jg_2
import com.fyber.fairbid.m1_2
import com.fyber.fairbid.m6_2
import com.fyber.fairbid.mb_2
import com.fyber.fairbid.mediation.abstr.NetworkAdapter
import com.fyber.fairbid.mediation.request.MediationRequest
import com.fyber.fairbid.oc_2
import com.fyber.fairbid.r1_2
import com.fyber.fairbid.sdk.mediation.FairBidListenerHandler
import com.fyber.fairbid.sdk.mediation.adapter.vungle.VungleAdapter
import com.fyber.fairbid.t1_2
import com.fyber.fairbid.uo
import com.fyber.fairbid.vo
import com.fyber.fairbid.y9_2
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.gms.ads.AdRequest
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.ik_sdk.ads3.m2_2
import com.google.ik_sdk.ads3.t2_2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.inmobi.commons.core.configs.AdConfig
import com.inmobi.media.B4
import com.inmobi.media.R5
import com.inmobi.media.Y5
import com.inmobi.media.bc_2
import com.inmobi.media.cc_2
import com.inmobi.media.h_2
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter
import com.ironsource.dq
import com.ironsource.eq
import com.ironsource.kq
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.smaato.sdk.core.linkhandler.LinkHandler
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.IOException
import java.net.URL
import java.nio.charset.Charset
import javax.net.ssl.HttpsURLConnection
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * Runs one deferred call, chosen by [kind], on up to four captured values.
 */
class DispatchRunnable : Runnable {
    /**
     * Selects the branch in run; values 0 to 28 each have their own branch, and any other value,
     * such as 29 or -1, falls through to the LinkHandler call.
     */
    @JvmField val kind: Int
    @JvmField val target: Any?
    @JvmField val firstArg: Any?
    @JvmField val secondArg: Any?
    @JvmField val thirdArg: Any?

    constructor(target: Any?, firstArg: Any?, secondArg: Any?, thirdArg: Any?, kind: Int) {
        // Stores each value in the slot of the same name, so this overload suits the kinds whose
        // call reads target, firstArg, secondArg, thirdArg in that order.
        this.kind = kind
        this.target = target
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    // The string-typed overloads place their string arguments by position.
    constructor(target: Any?, secondArg: Any?, thirdArg: Any?, firstArg: String?, kind: Int) {
        // Kotlin picks the most specific overload for the static argument types, so passing a
        // String here beats the all-Any? constructor: (t, a, b, "x", 1) sets secondArg to a,
        // thirdArg to b and firstArg to "x", matching kind 1, which passes secondArg, thirdArg,
        // firstArg.
        this.kind = kind
        this.target = target
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.firstArg = firstArg
    }

    /**
     * Suits kinds 16, 23 and 25, which read secondArg, firstArg, thirdArg: built as (t, a, "id",
     * b, 16), run calls FairBidListenerHandler.a(t, a, "id", b).
     */
    constructor(target: Any?, secondArg: Any?, firstArg: String?, thirdArg: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.secondArg = secondArg
        this.firstArg = firstArg
        this.thirdArg = thirdArg
    }

    /**
     * Suits kinds 6 and 7, which read thirdArg, firstArg, secondArg: built as (t, obj, "a", "b",
     * 6), run calls v_2.a(t, obj, "a", "b").
     */
    constructor(target: Any?, thirdArg: Any?, firstArg: String?, secondArg: String?, kind: Int) {
        this.kind = kind
        this.target = target
        this.thirdArg = thirdArg
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Performs the stored call on whatever thread executes this Runnable; nothing is cleared
     * afterwards, so running it twice repeats the call, including the HTTPS post of kind 0.
     */
    override fun run() {
        // Kinds 0, 9 and 10 cast target to a non-null type and throw when it is null; the other
        // branches cast to nullable types and pass null through, and a value of the wrong class
        // throws ClassCastException in any branch.
        when (kind) {
            0 -> {
                // This cast runs outside the try, so a null or non-EventSender target throws here
                // instead of reaching the error logging below.
                target as EventSender
                val url = firstArg as String?
                val settings = secondArg as String?
                val payload = thirdArg as String?
                var input: BufferedInputStream? = null
                var output: BufferedOutputStream? = null
                var connection: HttpsURLConnection? = null
                try {
                    // The instrumented connection is cast to HttpsURLConnection, so a URL whose
                    // connection is of another class throws ClassCastException, which the
                    // RuntimeException handler logs.
                    connection = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpsURLConnection
                    // When prepareConnection returns false nothing is written, yet the finally
                    // block still runs and closes the connection.
                    if (!EventSender.prepareConnection(connection, settings)) {
                        return
                    }
                    output = BufferedOutputStream(connection.outputStream)
                    // The payload is encoded with the platform default charset, UTF-8 on Android;
                    // a null payload makes !! throw NullPointerException, which the
                    // RuntimeException handler logs.
                    output.write(payload!!.toByteArray(Charset.defaultCharset()))
                    output.flush()
                    Log.d("b", "Sending the event data: $payload")
                    // Reading responseCode sends the request and waits for the status line, so
                    // network failures surface here as IOException.
                    val responseCode = connection.responseCode
                    Log.d("b", "Response code received : $responseCode")
                    // Any status other than 200, including other 2xx codes such as 204, ends the
                    // call without reading the body.
                    if (responseCode != 200) {
                        return
                    }
                    // Only a single read into this 1024-byte buffer happens, so at most the first
                    // 1024 bytes of the body are logged.
                    val buffer = ByteArray(1024)
                    input = BufferedInputStream(connection.inputStream)
                    input.read(buffer)
                    Log.d("b", "Response received: " + String(buffer, Charset.defaultCharset()))
                } catch (e: RuntimeException) {
                    Log.e("b", "Error in sendData: ", e)
                } catch (e: IOException) {
                    Log.e("b", "Error in sendData: ", e)
                } finally {
                    // Runs on every exit path, including both early returns, so input and output
                    // may still be null when passed here, for example after prepareConnection
                    // returns false.
                    EventSender.closeResources(input, output, connection)
                }
            }
            1 -> d5_2.a(
                target as d5_2?,
                secondArg as com.applovin.impl.adview.a_2?,
                thirdArg as Activity?,
                firstArg as String?
            )
            2 -> gc_2.z(
                target as AppLovinAdViewEventListener?,
                firstArg as AppLovinAd?,
                secondArg as AppLovinAdView?,
                thirdArg as AppLovinAdViewDisplayErrorCode?
            )
            // secondArg is passed without a cast, so whatever object was stored reaches ma_2.a
            // unchanged.
            3 -> ma_2.a(
                target as ma_2?,
                firstArg as la_2?,
                secondArg,
                thirdArg as List<*>?
            )
            4 -> ImageViewUtils.h(
                target as j_2?,
                firstArg as String?,
                secondArg as ImageView?,
                thirdArg as Uri?
            )
            5 -> {
                val host = target as tb_2?
                val group = firstArg as ViewGroup?
                tb_2.d(
                    host,
                    secondArg as Context?,
                    thirdArg as AppLovinFullscreenAdViewObserver?,
                    group
                )
            }
            6 -> v_2.a(
                target as v_2?,
                thirdArg as v_2.b_2?,
                firstArg as String?,
                secondArg as String?
            )

            7 -> c_2.a(
                target as Ad?,
                thirdArg as c_2?,
                firstArg as String?,
                secondArg as String?
            )
            8 -> e3_2.a(
                target as e3_2?,
                firstArg as String?,
                secondArg as String?,
                thirdArg as StartCallback?
            )

            // Kinds 9 and 10 call an instance method on target rather than a static helper, which
            // is why their target cast is non-null.
            9 -> (target as C).a(
                firstArg as f_2?,
                secondArg as e_2?,
                thirdArg as s_2?
            )
            10 -> (target as com.five_corp.ad.internal.adselector.a_2).a(
                firstArg as List<*>?,
                secondArg as com.five_corp.ad.internal.context.j_2?,
                thirdArg as com.five_corp.ad.internal.adselector.c_2?
            )
            11 -> BannerView.a(
                target as BannerView?,
                firstArg as MediationRequest?,
                secondArg as AdDisplay?,
                thirdArg as mb_2?
            )
            12 -> ba_2.a(
                target as ba_2?,
                firstArg as FetchOptions?,
                secondArg as AdRequest?,
                thirdArg as ea_2?
            )
            13 -> jg_2.a(
                target as jg_2?,
                firstArg as oc_2?,
                secondArg as InternalBannerOptions?,
                thirdArg as SettableFuture<*>?
            )
            // Here target holds a List rather than a receiver object, while kind 15 uses an m1_2
            // as target and takes the List from firstArg.
            14 -> m6_2.a(
                target as List<*>?,
                firstArg as bb_2?,
                secondArg as m1_2?,
                thirdArg as t1_2?
            )
            15 -> r1_2.a(
                target as m1_2?,
                firstArg as List<*>?,
                secondArg as bb_2?,
                thirdArg as r1_2?
            )
            16 -> FairBidListenerHandler.a(
                target as MediationStartedListener?,
                secondArg as NetworkAdapter?,
                firstArg as String?,
                thirdArg as j0_2?
            )
            // Kinds 17 and 18 differ only in the cast of secondArg, vo versus uo, and that cast is
            // what selects between the two VungleAdapter.a overloads at compile time.
            17 -> VungleAdapter.a(
                target as FetchOptions?,
                firstArg as VungleAdapter?,
                secondArg as vo?,
                thirdArg as SettableFuture<*>?
            )
            18 -> VungleAdapter.a(
                target as FetchOptions?,
                firstArg as VungleAdapter?,
                secondArg as uo?,
                thirdArg as SettableFuture<*>?
            )
            // thirdArg goes through uncast, so y9_2.a receives the stored object as it is.
            19 -> y9_2.a(
                target as y9_2?,
                firstArg as FetchOptions?,
                secondArg as AdRequest?,
                thirdArg
            )
            20 -> DefaultScheduler.a(
                target as DefaultScheduler?,
                firstArg as TransportContext?,
                secondArg as TransportScheduleCallback?,
                thirdArg as EventInternal?
            )
            21 -> MediaSourceEventListener.EventDispatcher.a(
                target as MediaSourceEventListener.EventDispatcher?,
                firstArg as MediaSourceEventListener?,
                secondArg as MediaSource.MediaPeriodId?,
                thirdArg as MediaLoadData?
            )
            22 -> {
                // target is handed only to u1_2.v, and m2_2.a then gets a literal null in its
                // first position; the two calls run in this order on the same thread.
                u1_2.v(target)
                m2_2.a(
                    null,
                    firstArg as Ref.ObjectRef<*>?,
                    secondArg as t2_2?,
                    thirdArg as IKAdError?
                )
            }
            23 -> Y5.a(
                target as Y5?,
                secondArg as Context?,
                firstArg as String?,
                thirdArg as R5?
            )
            24 -> bc_2.b(
                target as h_2?,
                firstArg as AdConfig?,
                secondArg as cc_2?,
                thirdArg as B4?
            )
            25 -> InMobiSdk.a(
                target as Context?,
                secondArg as SdkInitializationListener?,
                firstArg as String?,
                thirdArg as JSONObject?
            )
            26 -> IronSourceNativeAdAdapter.a(
                target as IronSourceNativeAdAdapter?,
                secondArg as JSONObject?,
                thirdArg as NativeAdSmashListener?,
                firstArg as String?
            )
            // Both target and thirdArg are cast to Context, so this kind takes two Context values,
            // which may be the same object or different ones.
            27 -> kq.b(
                target as Context?,
                firstArg as dq?,
                secondArg as eq?,
                thirdArg as Context?
            )
            // Kind 28 is the last numbered branch; the else below catches every other kind, so an
            // unlisted kind still calls LinkHandler.b and fails only if its values do not cast to
            // String and Runnable.
            28 -> LevelPlayNativeAd.f(
                target as LevelPlayNativeAd?,
                firstArg as AdapterNativeAdData?,
                secondArg as AdapterNativeAdViewBinder?,
                thirdArg as AdInfo?
            )
            else -> LinkHandler.b(
                target as LinkHandler?,
                firstArg as String?,
                secondArg as Runnable?,
                thirdArg as Runnable?
            )
        }
    }

}
