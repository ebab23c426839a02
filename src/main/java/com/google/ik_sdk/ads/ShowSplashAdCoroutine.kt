/*
 * Decides, on each splash timer tick, whether to show the first ad, report an error or wait for
 * the next tick. Checks run in a fixed order, and the first one that fires ends the tick: disabled
 * controller, an available ad, a timeout fallback, no ad while offline, premium not allowed, then
 * offline with nothing else matched. The shared isShowing flag lets only one tick launch
 * showFirstAdCoroutine. adErrorHandler is cleared after it is called so it reports once, and
 * cancelling the shared job stops further ticks.
 */
package com.google.ik_sdk.ads

import ads2.AdsController
import android.app.Activity
import com.google.ik_sdk.consent.AdManager
import com.google.ik_sdk.ads4.CoroutineUtils
import com.google.ik_sdk.ads4.NetworkReadyCheck
import com.google.ik_sdk.ads4.NotificationIconHelper
import com.google.ik_sdk.ads4.PremiumChecker
import com.google.ik_sdk.load.AdConfigHolder
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

// Runs on every tick of the splash wait timer; [i] is the elapsed time.
internal suspend fun showSplashAdCoroutine(
    i: Long,
    job: Ref.ObjectRef<Job?>,
    adErrorHandler: Ref.ObjectRef<((IKAdError) -> Unit)?>,
    isPremiumAllowed: Boolean,
    isCacheEnable: Ref.BooleanRef,
    cacheTimeMills: Long,
    isShowing: AtomicBoolean,
    activity: Activity,
    openAdCallback: OpenAdCallback?,
    remoteOpenAd: IKSdkFirstAdDto?,
    openMaxWaitTime: Long,
) {
    // Inside this block, instance and runTagged resolve against AdsController.
    AdsController.run {
        runTaggedOn(
            instance,
            "showSplashScreenAd",
            TickLog(time = i)
        )

        // This is checked first, so a disabled controller ends the wait before any ad availability
        // check.
        if (instance.disabled) {
            job.element?.cancel()
            adErrorHandler.element?.invoke(
                IKAdError(
                    IKSdkErrorCode.DISABLE_SHOW
                )
            )
            adErrorHandler.element = null
            runTagged(
                "showSplashScreenAd",
                FirstOpenDisableLog
            )

            return
        }

        // When adType is "open" the preload flag comes from AdManager; otherwise it comes from
        // AdConfigHolder.
        val isRemoteEnabledOpenPreload = if (instance.adType == "open") {
            AdManager.getInstance().isEnabled
        } else {
            AdConfigHolder.getInstance().enabled
        }

        // Two ways to show: a cache-aware check once elapsed time passes cacheTimeMills, or a
        // cache-free check while NotificationIconHelper.isRunning. Expired fallback is allowed
        // only when both the preload flag and isPremiumAllowed are false. For example, with
        // cacheTimeMills 3000, an available ad at i 2500 waits; at i 3500 it shows.
        if ((instance.checkAvailableFirstAds(
                checkCache = isRemoteEnabledOpenPreload || isPremiumAllowed,
                isCheckClick = true,
                maxClickPerSession = isCacheEnable.element,
                allowExpiredFallbackShow = !isRemoteEnabledOpenPreload && !isPremiumAllowed,
            ) && i > cacheTimeMills) || (instance.checkAvailableFirstAds(
                checkCache = false,
                isCheckClick = true,
                maxClickPerSession = isCacheEnable.element,
                allowExpiredFallbackShow = !isRemoteEnabledOpenPreload && !isPremiumAllowed
            ) && NotificationIconHelper.isRunning)
        ) {
            runTaggedOn(instance, "showSplashScreenAd", FirstOpenRunCheckLog)
            // compareAndSet lets only the first tick that gets here launch. Later ticks fall
            // through to the checks below.
            if (isShowing.compareAndSet(false, true)) {
                runTagged("showSplashScreenAd", FirstOpenCheck1Log)

                runTagged(
                    adsTag = "runningShowFirstAd",
                    tagLog = StartRunLogThree
                )

                CoroutineUtils.launchOnDispatcher(launcher = instance.coroutineScope, dispatcherIO = Dispatchers.Default) {
                    showFirstAdCoroutine(
                        activity = activity,
                        openAdCallback = openAdCallback
                    )
                }
                // The timer is cancelled after the launch so no further ticks run.
                job.element?.cancel()
                return
            }
        }

        // The timeout path applies only when remote config enables waiting and preload is off. It
        // allows expired ads and compares against openMaxWaitTime, e.g. 5000, so an available ad
        // shows at i 5200.
        if (remoteOpenAd?.enableTimeOutWaitLoading == true && !isRemoteEnabledOpenPreload) {
            if (instance.checkAvailableFirstAds(
                    checkCache = isPremiumAllowed,
                    isCheckClick = true,
                    maxClickPerSession = isCacheEnable.element,
                    allowExpiredFallbackShow = true,
                ) && i > openMaxWaitTime
            ) {
                runTaggedOn(instance, "showSplashScreenAd", FirstOpenCheck2Log)
                if (isShowing.compareAndSet(false, true)) {
                    runTagged("showSplashScreenAd", FirstOpenCheck2TrueLog)

                    runTagged(
                        adsTag = "runningShowFirstAd",
                        tagLog = StartRunLogThree
                    )

                    CoroutineUtils.launchOnDispatcher(launcher = instance.coroutineScope, dispatcherIO = Dispatchers.Default) {
                        showFirstAdCoroutine(
                            activity = activity,
                            openAdCallback = openAdCallback
                        )
                    }
                    job.element?.cancel()
                    return
                }
            }
        }

        // The && short-circuits, so the IO network check runs only when no ad is available and
        // cacheTimeMills has passed.
        if (!instance.checkAvailableFirstAds(
                checkCache = isRemoteEnabledOpenPreload || isPremiumAllowed,
                isCheckClick = true,
                maxClickPerSession = isCacheEnable.element,
                allowExpiredFallbackShow = !isRemoteEnabledOpenPreload && !isPremiumAllowed,
            ) && i > cacheTimeMills &&
            !withContext(Dispatchers.IO, NetworkReadyCheck())
        ) {
            adErrorHandler.element?.invoke(
                IKAdError(
                    IKSdkErrorCode.NETWORK_AD_NOT_VALID_TO_LOAD
                )
            )
            // Clearing the handler keeps a later tick or path from reporting a second error.
            adErrorHandler.element = null
            runTaggedOn(instance, "showSplashScreenAd", CheckNetworkInvalidLog)

            job.element?.cancel()
            return
        }
        // Reached on every tick that has not returned yet, so a failing premium check ends the
        // wait with DISABLE_SHOW.
        if (!PremiumChecker.isPremiumAllowed()) {
            adErrorHandler.element?.invoke(
                IKAdError(
                    IKSdkErrorCode.DISABLE_SHOW
                )
            )
            adErrorHandler.element = null
            runTaggedOn(instance, "showSplashScreenAd", DisableShowLog)

            job.element?.cancel()
            return
        }
        // Offline with no earlier exit: this launch sets isShowing and cancels the timer
        // job.
        if (!withContext(Dispatchers.IO, NetworkReadyCheck()) && isShowing.compareAndSet(false, true)) {
            runTaggedOn(instance, "showSplashScreenAd", InternetCheckLog)
            runTagged(
                adsTag = "runningShowFirstAd",
                tagLog = StartRunLogThree
            )
            // If the network is ready and nothing above matched, the tick returns without action
            // and the next tick retries.
            CoroutineUtils.launchOnDispatcher(launcher = instance.coroutineScope, dispatcherIO = Dispatchers.Default) {
                showFirstAdCoroutine(activity, openAdCallback)
            }
            job.element?.cancel()
        }
    }
}
