package ads2

import android.app.Activity
import android.content.SharedPreferences
import com.google.ik_sdk.ads.ConnectFailMessage
import com.google.ik_sdk.ads.ContextNullMessage
import com.google.ik_sdk.ads.LoadSplashMessage
import com.google.ik_sdk.ads.maxDelayCalculator
import com.google.ik_sdk.ads.NoDataMessage
import com.google.ik_sdk.ads.PrefixedLazyMessageCopy
import com.google.ik_sdk.ads.ShowFirstAdFlow
import com.google.ik_sdk.ads.SplashErrorHandler
import com.google.ik_sdk.ads.SplashLoadCoroutine
import com.google.ik_sdk.ads.StartLabel
import com.google.ik_sdk.ads.StartRunLogOne
import com.google.ik_sdk.ads3.AdsManager
import com.google.ik_sdk.ads3.AnotherAdShowingChecker
import com.google.ik_sdk.analytics.AdEventTracker
import com.google.ik_sdk.ads4.AdFormatMapper
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.CoroutineUtils
import com.google.ik_sdk.ads4.NetworkStatus
import com.google.ik_sdk.io.IoRunner
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.utils.IKUtils
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listener.AdsListener

/**
 * Shared singleton; splash loading runs in its ads scope, and the other-ad check runs against it.
 */
class AdsController : AdsManager() {

    companion object {
        val instance = AdsController()

        fun runTagged(message: String, block: () -> Any?) {
            AdLogger.log("IKSdkController", PrefixedLazyMessageCopy(message, block))
        }

        fun loadSplashAd(activity: Activity?) {
            // Both the application context and the activity are read once here, so either can be
            // null if no activity was passed.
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
    }

    private suspend fun runInDefault(a: Long, b: Long, c: Long): Any? {
        return withContext(
            Dispatchers.Default
        ) { maxDelayCalculator(a, b, c) }
    }

    private suspend fun trackAdEvent(
        eventName: String,
        latency: Long,
        priority: Int,
        adStatus: String,
        subAdFormat: String,
        error: IKAdError?
    ) {
        val networkType = NetworkStatus.currentNetwork?.networkType ?: ""

        // If the read throws, the parameter is sent as an empty string.
        val lastTimeGetRemoteConfig = runCatching {
            IoRunner.ioWithEmpty("last_time_get_remote_config") as String
        }.getOrDefault("")

        val baseParams = mutableListOf<Pair<String, String?>>(
            "time" to latency.toString(),
            "network_type" to networkType,
            "ad_status" to adStatus,
            "sub_ad_format" to subAdFormat,
            "ad_format" to AdFormatMapper.formatOf(subAdFormat), // map sub -> main
            "lt_remote" to lastTimeGetRemoteConfig,
            "first_ad_from_remote" to false.toString()
        )

        // Priority is always added after the fixed base parameters.
        baseParams.add("priority" to priority.toString())

        // Error code and message are only included when an error is given.
        if (error != null) {
            baseParams.add("error_code" to error.code.toString())
            baseParams.add("message" to error.message)
        }

        AdEventTracker.trackEvent(eventName, *baseParams.toTypedArray())
    }

    suspend fun showSplashAd(activity: Activity?, callback: AdsListener?): Any? {

        runTagged("showSplashScreenAd", StartRunLogOne)

        // Saving the activity name must not stop the splash flow, so its failure is ignored.
        runCatching {
            activity?.let {
                val activityName = it.javaClass.name
                IoRunner.ioWithText("splash_name_shf", activityName)
            }
        }

        trackAdEvent(
            eventName = "app_start_track",
            latency = 0L,
            priority = 0,
            adStatus = "pre_show",
            subAdFormat = "",
            error = null
        )

        // Latency baseline shared by the error handler and the show flow.
        val startedAt = System.currentTimeMillis()

        // Ref holders let the handler and ShowFirstAdFlow read and replace the same result and
        // error callback.
        val showResult = Ref.ObjectRef<Job?>()
        val onError = Ref.ObjectRef<((IKAdError) -> Unit)?>()
        onError.element = SplashErrorHandler(callback, showResult, startedAt)

        val ref = WeakReference(activity)
        val safeActivity = ref.get()

        if (safeActivity == null) {
            // no context → immediate fail
            onError.element?.invoke(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            // Cleared after its single call so it can't be invoked again through this holder.
            onError.element = null
            return null
        }

        return withContext(
            Dispatchers.Default
        ) { ShowFirstAdFlow(onError, safeActivity, showResult, callback, startedAt).run() }
    }

    override suspend fun isAnOtherAdsShowing(): Boolean {
        return withContext(
            Dispatchers.Default
        ) { AnotherAdShowingChecker(this@AdsController).isAnotherAdShowing() }
    }
}
