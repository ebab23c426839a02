/*
 * Always logs OnFinishMessage, then lets only the first caller that flips startAdLoad from false
 * to true start the first-ad flow. That caller logs AdAnalytics and launches ShowFirstAdCoroutine2
 * on Dispatchers.Default in the controller's scope. Later calls with the flag already true only
 * log.
 */
package com.google.ik_sdk.ads

import android.app.Activity
import com.google.ik_sdk.ads4.CoroutineUtils
import ads2.AdsController
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.atomic.AtomicBoolean

suspend fun showFirstAdCoroutine(
    startAdLoad: AtomicBoolean,
    activityContext: Activity,
    listener: AdErrorHandler
) {
    val controller = AdsController.instance
    AdsController.runTaggedOn(controller, "showSplashScreenAd", OnFinishMessage)
    if (startAdLoad.compareAndSet(false, true)) {
        AdsController.runTagged("runningShowFirstAd", AdAnalytics)
        CoroutineUtils.launchOnDispatcher(
            controller.scope,
            Dispatchers.Default
        ) {
            ShowFirstAdCoroutine2(
                    false,
                    activityContext,
                    listener
                ).run()
        }
    }
}
