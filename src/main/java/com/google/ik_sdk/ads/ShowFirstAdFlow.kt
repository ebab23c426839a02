/*
 * Shows the first ad or starts a countdown before it is shown. run exits early with an error
 * through the shared callback when showing is disabled or canShowAds fails. Otherwise it builds an
 * AppOpenAd model that shares callbackRef, jobRef and the listener. It then either shows a ready
 * ad at once or derives timings from the first-ad config and launches a TimedFlowJob, whose tick
 * and finish tasks share one AtomicBoolean.
 */
package com.google.ik_sdk.ads

import android.app.Activity
import com.google.ik_sdk.prefs.PreferenceStore
import com.google.ik_sdk.ads4.ActivityMapLoader
import com.google.ik_sdk.ads4.CoroutineUtils
import com.google.ik_sdk.util.FirstAdState
import com.google.ik_sdk.ads4.NativeConfigGate
import com.google.ik_sdk.ads4.isSplashStarted
import com.google.ik_sdk.ads4.PremiumChecker
import com.google.ik_sdk.ads4.ResetFlagAfterDelay
import com.google.ik_sdk.ads4.TimedFlowJob
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.SDKNetworkType
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.jvm.internal.Ref
import kotlin.math.max
import listener.FirstAdShowListener
import ads2.AdsController

internal class ShowFirstAdFlow(
    private val callbackRef: Ref.ObjectRef<((IKAdError) -> Unit)?>,
    private val activity: Activity,
    private val jobRef: Ref.ObjectRef<Job?>,
    private val adListener: FirstAdShowListener?,
    private val startTime: Long,
) {
    // Resolves the splash timings from the first-ad config and starts the countdown job.
    suspend fun run(): Job? {
        // Each early exit reports its error through the shared callback and then clears the
        // reference, so a later holder of callbackRef cannot report a second time.
        if (AdsController.isShowDisabled) {
            callbackRef.element?.invoke(IKAdError(IKSdkErrorCode.DISABLE_SHOW))
            callbackRef.element = null
            return null
        }
        val networkType = PremiumChecker.getNetworkType(activity)
        ActivityMapLoader.networkType = networkType
        ActivityMapLoader.isConnected = networkType != SDKNetworkType.NotConnect
        if (!PremiumChecker.canShowAds()) {
            callbackRef.element?.invoke(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            callbackRef.element = null
            return null
        }
        AdsController.awaitReady()
        CoroutineUtils.launchIn(NativeConfigGate.scope) { ResetFlagAfterDelay().run() }
        NativeConfigGate.isSplashStarted = true
        AdsController.logInfo("showSplashScreenAd", ShowSplashLog)
        val failHandlerRef = Ref.ObjectRef<FirstAdFailHandler>()
        failHandlerRef.element = FirstAdFailHandler(adListener, jobRef, startTime)
        val pendingRef = Ref.ObjectRef<Any?>()
        // The fail handler, pending slot and job are held in Ref objects, so the model and later
        // tasks share the same mutable slots.
        val firstAdModel = AppOpenAd(callbackRef, failHandlerRef, pendingRef, jobRef, adListener)
        val config = AdsController.getConfigRepository()?.getFirstAdConfig()
        var timeOut = AdsController.resolveTime(config?.timeOut ?: 0L, 12000L, 8000L)
        val timeExtend = AdsController.resolveTime(config?.timeExtend ?: 0L, timeOut, 12000L)
        val timeReload = AdsController.resolveTime(config?.timeReload ?: 0L, timeOut, 12000L)
        // The very first start of the SDK gets the extended timeout once.
        if (PreferenceStore.getBoolean("first_init_ads_sdk", true)) {
            timeOut = max(timeOut, timeExtend)
            PreferenceStore.putBoolean("first_init_ads_sdk", false)
        }
        val isLoadingLate = Ref.BooleanRef()
        // A first ad that is available and already ready is shown at once on Dispatchers.Default,
        // and no countdown starts, so run returns null.
        if (AdsController.checkAvailableFirstAds()) {
            if (FirstAdState.isReady) {
                AdsController.log("runningShowFirstAd", RunningFirstAdLog)
                CoroutineUtils.launchInContext(
                    AdsController.scope,
                    Dispatchers.Default,
                    ShowFirstAdTask(true, activity, firstAdModel, null)
                )
                return null
            }
            // When the ad is available but not loaded, the wait is shortened and flagged. For
            // example, timeOut 10000 and timeReload 8000 give max(8000, 7000) = 8000.
            if (!AdsController.checkAvailableFirstAds(checkLoaded = true)) {
                timeOut = max(timeReload, (timeOut * 0.7).toLong())
                isLoadingLate.element = true
            }
        }
        // The tick interval is a fifth of the timeout; for example, 8000 gives 1600 ms.
        val step = timeOut / 5
        val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
        val enableBid = config?.enableBid == true
        // With bidding off this is fixed at 2000. With bidding on, a configured value of at least
        // 2000 is used, otherwise 30% of timeOut; for example, 10000 gives 3000.
        val timeOutSoon: Number = if (enableBid) {
            if ((config?.timeOutSoon ?: 0L) >= 2000L) {
                config?.timeOutSoon ?: (timeOut * 0.3)
            } else {
                timeOut * 0.3
            }
        } else {
            2000
        }
        val soonTime = timeOutSoon.toLong()
        // This does not depend on bidding: a configured value of at least 4000 is used, otherwise
        // 70% of timeOut; for example, 8000 gives 5600.
        val timeOutWaitLoading: Number = if ((config?.timeOutWaitLoading ?: 0L) >= 4000L) {
            config?.timeOutWaitLoading ?: (timeOut * 0.3)
        } else {
            timeOut * 0.7
        }
        val waitLoadingTime = timeOutWaitLoading.toLong()
        // A single flag is handed to both the tick task and the finish task.
        val isHandled = AtomicBoolean(false)
        // Waits for AdsController.initDeferred to complete before the countdown tasks are built.
        AdsController.initDeferred.await()
        val onTick = FirstAdTickTask(
            jobRef,
            callbackRef,
            enableBid,
            isLoadingLate,
            soonTime,
            isHandled,
            activity,
            firstAdModel,
            config,
            waitLoadingTime,
            null
        )
        val onFinish = FirstAdFinishTask(isHandled, activity, firstAdModel, null)
        val flow = MutableStateFlow(true)
        // The job is stored in jobRef, the same reference given to the fail handler and the ad
        // model, so those holders can reach and cancel the countdown.
        jobRef.element = CoroutineUtils.launchIn(scope, TimedFlowJob(timeOut, step, flow, onTick, onFinish, null))
        return jobRef.element
    }
}
