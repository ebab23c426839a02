/*
 * Chooses which ad to show at app start and launches it on the main dispatcher within
 * AdsController's scope. When the current screen is not "open", the show is not forced and
 * AdConfigHolder reports true, it launches a forced interstitial labelled "start". Otherwise it
 * looks up the production open-ad detail for "start" and launches the app-open ad if that detail
 * is enabled. Each failure path reports an IKAdError through the callback cast to AdErrorHandler,
 * and each path ends with a tagged "runningShowFirstAd" log entry.
 */
package com.google.ik_sdk.ads

import android.app.Activity
import ads2.AdsController
import com.google.ik_sdk.ads3.AdsManager
import com.google.ik_sdk.ads3.NullErrorContextMessage2
import com.google.ik_sdk.ads3.ScreenStartLogMessage
import com.google.ik_sdk.ads3.ShowAppOpenAdCoroutine
import com.google.ik_sdk.ads3.ShowInterstitialAction
import com.google.ik_sdk.ads3.ErrorContextNullLogMessage
import com.google.ik_sdk.ads3.StartRunLog2
import com.google.ik_sdk.ads4.CoroutineUtils
import com.google.ik_sdk.load.AdConfigHolder
import com.google.ik_sdk.callback.AdCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers

class ShowFirstAdCoroutine2(
    private val forceShow: Boolean,
    private val activity: Activity,
    private val callback: AdCallback?
) {
    suspend fun run() {
        // An interstitial is tried first unless the current screen is "open" or the show is forced;
        // otherwise the app-open ad configured for "start" is shown.
        if (AdsController.instance.currentScreen != "open" && !forceShow) {
            // If the flag is false, control falls through to the app-open path instead of ending,
            // so a failed interstitial check can still show an open ad.
            if (AdConfigHolder.instance.load(false)) {

                val adManager = AdsController.instance
                AdsManager.logEvent("showInterstitialAd_2", ScreenStartLogMessage("start"))
                val hostActivity = WeakReference(activity).get()

                // With no activity, the callback gets CONTEXT_NOT_VALID and nothing is launched.
                // The run log and the return below still execute.
                if (hostActivity == null) {
                    val msgProvider = ::ErrorContextNullLogMessage
                    AdsManager.logEvent("showInterstitialAd_2", msgProvider("start"))
                    (callback as AdErrorHandler?)?.onError(
                        IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID)
                    )
                } else {
                    // The show runs in a new main-thread coroutine, so run returns before the
                    // interstitial appears. It always passes forceShow = true, because this branch
                    // is reached only when this class's forceShow is false.
                    CoroutineUtils.launchOnDispatcher(adManager.scope, Dispatchers.Main) {
                        ShowInterstitialAction(
                            callback = callback,
                            manager = adManager,
                            label = "start",
                            activity = hostActivity,
                            forceShow = true
                        ).show()
                    }
                }

                AdsController.runTagged("runningShowFirstAd", InterstitialCoreRunLog)
                // Returning here keeps the app-open path from also running after an interstitial
                // was handled.
                return
            }
        }

        // A null repository and a missing "start" entry both yield null and end in
        // NO_DATA_TO_LOAD_AD.
        val config = AdsController.instance.adConfigRepository()?.findProdOpenDetail("start")

        if (config == null) {
            (callback as AdErrorHandler?)?.onError(
                IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD)
            )
            AdsController.runTaggedOn(
                AdsController.instance,
                "runningShowFirstAd",
                NoDataLoadLog
            )
            return
        }

        // enable is nullable: only true shows the ad, while both false and null take the
        // DISABLE_SHOW branch.
        if (config.enable == true) {
            val adManager = AdsController.instance
            AdsManager.logEvent("showAppOpenAd_2", StartRunLog2("start"))
            val hostActivity = WeakReference(activity).get()

            if (hostActivity == null) {
                val msgProvider = ::NullErrorContextMessage2
                AdsManager.logEvent("showAppOpenAd_2", msgProvider("start"))
                (callback as AdErrorHandler?)?.onError(
                    IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID)
                )
            } else {
                // Launched the same way as the interstitial, so run does not wait for the app-open
                // show to finish.
                CoroutineUtils.launchOnDispatcher(adManager.scope, Dispatchers.Main) {
                    ShowAppOpenAdCoroutine(
                        callback = callback,
                        adManager = adManager,
                        label = "start",
                        activity = hostActivity
                    )()
                }
            }

            AdsController.runTagged("runningShowFirstAd", AppOpenCoreRunLog)
        } else {
            (callback as AdErrorHandler?)?.onError(
                IKAdError(IKSdkErrorCode.DISABLE_SHOW)
            )
            // The disabled case logs under the same tag, using LocationLookupTask as the message
            // provider.
            AdsController.runTaggedOn(
                AdsController.instance,
                "runningShowFirstAd",
                LocationLookupTask
            )
        }
    }
}
