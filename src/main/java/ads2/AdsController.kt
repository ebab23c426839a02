/*
 * Runs the app's ad flows through one shared controller: loading and showing the splash ad, a
 * reward-claim confirmation screen, and analytics events. The splash load starts
 * SplashLoadCoroutine on the Main dispatcher in the instance's ads scope. showSplashAd logs a
 * pre_show event, then hands off to ShowFirstAdFlow on the Default dispatcher. showClaimConfirmAd
 * checks the activity, connectivity, other showing ads and unclaimed rewards in turn, records an
 * attempt, then branches on AdsConfig.logLevel. trackEvent forwards to trackAdEvent, which builds
 * the parameter list sent to AdEventTracker.
 */
package ads2

import android.app.Activity
import android.content.SharedPreferences
import app.ads5.AdEventMeta
import app.ads5.AdsConfig
import app.ads5.AppGlobals
import app.ads5.CallbackLambda
import app.ads5.CoroutineErrorHandler
import app.ads5.TaggedHolder
import app.ads5.RewardClaimError
import app.ads5.StorageKey
import storage.PreferenceWriter
import app.ads5.TrackingCoroutine
import app.ads5.UsageStat
import app.animation.Hashing
import com.google.ik_sdk.ads.ConnectFailMessage
import com.google.ik_sdk.ads.ContextNullMessage
import com.google.ik_sdk.ads.LoadSplashMessage
import com.google.ik_sdk.ads.maxDelayCalculator
import com.google.ik_sdk.ads.NoDataMessage
import com.google.ik_sdk.ads.TormeraRewardListener
import com.google.ik_sdk.ads.PrefixedLazyMessageCopy
import com.google.ik_sdk.ads.ShowFirstAdFlow
import com.google.ik_sdk.ads.SplashErrorHandler
import com.google.ik_sdk.ads.SplashLoadCoroutine
import com.google.ik_sdk.ads.StartLabel
import com.google.ik_sdk.ads.StartRunLogOne
import com.google.ik_sdk.ads3.AdsManager
import com.google.ik_sdk.ads3.AnotherAdShowingChecker
import com.google.ik_sdk.ads3.RemoteConfigManager
import com.google.ik_sdk.analytics.AdEventTracker
import com.google.ik_sdk.ads4.AdFormatMapper
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.CoroutineUtils
import com.google.ik_sdk.ads4.NetworkStatus
import com.google.ik_sdk.io.IoRunner
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.utils.IKUtils
import core.ContextInfo
import io.tormera.sdk.ClaimRewardError
import io.tormera.sdk.TormeraRewards
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listener.AdsListener
import storage.CacheStorage

class AdsController : AdsManager() {

    companion object {
        /**
         * Shared controller; the companion functions use its ads scope and its isAnOtherAdsShowing
         * check.
         */
        val instance = AdsController()

        fun runTagged(message: String, block: () -> Any?) {
            // The message and block are wrapped in PrefixedLazyMessageCopy and logged under the
            // fixed tag "IKSdkController".
            AdLogger.log("IKSdkController", PrefixedLazyMessageCopy(message, block))
        }

        fun loadSplashAd(activity: Activity?) {
            // The reference is read straight away, so a null activity gives a null context and a
            // null activity, and both are passed to SplashLoadCoroutine as they are.
            val activityRef = WeakReference(activity)
            val context = activityRef.get()?.applicationContext
            val ctxActivity = activityRef.get()

            runTagged("loadSplashScreenAd", LoadSplashMessage)

            CoroutineUtils.launchOnDispatcher(
                instance.ads,
                Dispatchers.Main,
                SplashLoadCoroutine(context, null, ctxActivity, null)
            )
        }

        suspend fun showClaimConfirmAd(activity: Activity?) {

            val callback: AdsListener? = null

            runTagged("showClaimConfirmAd", StartLabel)

            if (activity == null) {
                runTagged("showClaimConfirmAd", ContextNullMessage)
                return
            }

            // If no network OR already another ad is showing, fail early
            if (!IKUtils.isConnectionAvailable()) {
                runTagged("showClaimConfirmAd", ConnectFailMessage)
                callback?.onAdsShowFail(IKAdError(0, "connect fail"))
                return
            }
            // isAnOtherAdsShowing switches to the Default dispatcher, and the flow returns early
            // while another ad is on screen.
            if (instance.isAnOtherAdsShowing()) {
                runTagged("showClaimConfirmAd", ConnectFailMessage)
                callback?.onAdsShowFail(IKAdError(0, "connect fail"))
                return
            }

            // Fetch the pending rewards
            val rewards: TormeraRewards? = try {
                AdsConfig.instance?.getRewards()
            } catch (e: Exception) {
                null
            }

            // If nothing to claim, bail out
            if (rewards?.getUnclaimed().isNullOrEmpty()) {
                runTagged("showClaimConfirmAd", NoDataMessage)
                callback?.onAdsShowFail(IKAdError(0, "No data"))
                return
            }

            val listener = TormeraRewardListener(callback)

            // Track "attempt" events
            val context = activity.applicationContext
            val reg = ContextInfo.get(context)
            val store = AppGlobals.adRepository as TaggedHolder
            // A missing stat starts from UsageStat(0). For example, a stored count of 4 becomes 5,
            // is sent as "count" = "5", and is written back.
            val usage = store.peek(StorageKey.USAGE_STAT_STORAGE_KEY) as UsageStat? ?: UsageStat(0)
            usage.claimRewardAttempt = usage.claimRewardAttempt + 1
            val attemptCount = usage.claimRewardAttempt
            val attemptMeta = AdEventMeta("cr_attempt", hashMapOf("count" to attemptCount.toString()))
            CacheStorage.send(reg, attemptMeta, null, 2, 2)
            // The incremented stat is saved before the flow branches, so the attempt counts even
            // if the screen later fails.
            PreferenceWriter.write(store.value as SharedPreferences, StorageKey.USAGE_STAT_STORAGE_KEY, usage)

            // onFailure is shared by the IO coroutine's exception handler and the catch block
            // below, so both failure paths report the same way.
            val onFailure = CallbackLambda(1, reg, listener)
            val errorHandler = CoroutineErrorHandler(CoroutineExceptionHandler.Key, onFailure, 0)
            try {
                if (AdsConfig.instance == null) {
                    listener.onRewardScreenFailed(ClaimRewardError(RewardClaimError.NOT_INITIALIZED))
                } else when (Hashing.ordinal(AdsConfig.logLevel)) {
                    // the status is stored as an unboxed enum value
                    0 -> {
                        listener.onRewardScreenFailed(ClaimRewardError(RewardClaimError.NOT_INITIALIZED))
                    }
                    1 -> {
                        listener.onRewardScreenFailed(ClaimRewardError(RewardClaimError.AD_SHOWING))
                    }
                    2 -> {
                        listener.onRewardScreenShown()
                    }
                    3 -> {
                        AdsConfig.logLevel = 3
                        // Exceptions thrown inside the launched TrackingCoroutine go to
                        // errorHandler and so to onFailure. The function returns without waiting
                        // for the coroutine.
                        CoroutineScope(Dispatchers.IO + errorHandler).launch(
                            block = { TrackingCoroutine(4, activity, listener).invokeSuspend() }
                        )
                    }
                }
            } catch (e: Exception) {
                // Exceptions thrown synchronously by the listener calls or by launch are routed to
                // the same onFailure.
                onFailure.invoke(e)
            }
        }
    }

    /**
     * Computes maxDelayCalculator on the Default dispatcher and returns its result untyped.
     */
    private suspend fun runInDefault(a: Long, b: Long, c: Long): Any? {
        return withContext(
            Dispatchers.Default
        ) { maxDelayCalculator(a, b, c) }
    }

    /** The synced remote config (RemoteConfigManager keeps it in pendingCallbacks); empty until synced. */
    fun getRemoteConfigData(): HashMap<Any, Any> = RemoteConfigManager.pendingCallbacks

    /**
     * Public entry point that passes every argument unchanged to trackAdEvent.
     */
    suspend fun trackEvent(
        eventName: String,
        latency: Long,
        priority: Int,
        adStatus: String,
        subAdFormat: String,
        error: IKAdError?
    ) = trackAdEvent(eventName, latency, priority, adStatus, subAdFormat, error)

    private suspend fun trackAdEvent(
        eventName: String,
        latency: Long,
        priority: Int,
        adStatus: String,
        subAdFormat: String,
        error: IKAdError?
    ) {
        // Uses an empty string when no current network is known.
        val networkType = NetworkStatus.currentNetwork?.networkType ?: ""

        // A thrown exception or a non-String result becomes "", so a failed lookup never stops the
        // event.
        val lastTimeGetRemoteConfig = runCatching {
            IoRunner.ioWithEmpty("last_time_get_remote_config") as String
        }.getOrDefault("")

        val baseParams = mutableListOf<Pair<String, String?>>(
            "time" to latency.toString(),
            "network_type" to networkType,
            "ad_status" to adStatus,
            "sub_ad_format" to subAdFormat,
            "ad_format" to AdFormatMapper.toAdTypeName(subAdFormat), // map sub -> main
            "lt_remote" to lastTimeGetRemoteConfig,
            "first_ad_from_remote" to false.toString()
        )

        // Priority is appended after the base parameters, so it follows them in the sent order.
        baseParams.add("priority" to priority.toString())

        // error_code and message are added only when an error is given.
        if (error != null) {
            baseParams.add("error_code" to error.code.toString())
            baseParams.add("message" to error.message)
        }

        // Null values, such as a missing error message, are sent as "". The pairs are spread as
        // varargs in insertion order.
        AdEventTracker.trackEvent(eventName, *baseParams.map { it.first to (it.second ?: "") }.toTypedArray())
    }

    suspend fun showSplashAd(activity: Activity?, callback: AdsListener?): Any? {

        runTagged("showSplashScreenAd", StartRunLogOne)

        // Saves the activity's class name. Failures are ignored, and a null activity skips the
        // step.
        runCatching {
            activity?.let {
                val activityName = it.javaClass.name
                IoRunner.ioWithText("splash_name_shf", activityName)
            }
        }

        // The pre_show event has zero latency and is sent before the activity check, so it fires
        // even for a null activity.
        trackAdEvent(
            eventName = "app_start_track",
            latency = 0L,
            priority = 0,
            adStatus = "pre_show",
            subAdFormat = "",
            error = null
        )

        val startedAt = System.currentTimeMillis()

        // Ref holders let SplashErrorHandler and ShowFirstAdFlow share the job and the handler,
        // and see later changes to them.
        val showResult = Ref.ObjectRef<Job?>()
        val onError = Ref.ObjectRef<((IKAdError) -> Unit)?>()
        onError.element = SplashErrorHandler(callback, showResult, startedAt)

        val ref = WeakReference(activity)
        val safeActivity = ref.get()

        if (safeActivity == null) {
            // no context → immediate fail
            onError.element?.invoke(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            // The handler is cleared after firing once, so anything holding onError finds no
            // handler afterwards.
            onError.element = null
            return null
        }

        return withContext(
            Dispatchers.Default
        ) { ShowFirstAdFlow(onError, safeActivity, showResult, callback, startedAt).run() }
    }

    /**
     * The check runs on the Default dispatcher through an AnotherAdShowingChecker bound to this
     * controller.
     */
    override suspend fun isAnOtherAdsShowing(): Boolean {
        return withContext(
            Dispatchers.Default
        ) { AnotherAdShowingChecker(this@AdsController).isAnotherAdShowing() }
    }
}
