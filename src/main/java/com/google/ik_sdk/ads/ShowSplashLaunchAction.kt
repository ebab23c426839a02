/*
 * Schedules the listener's show-timeout callback on the main dispatcher within AdsController's
 * scope, then logs FirstOpenTimeoutLog under "showSplashScreenAd". Because the callback is
 * launched rather than called directly, the log call does not wait for onAdsShowTimeout to run.
 */
package com.google.ik_sdk.ads

import ads2.AdsController
import com.google.ik_sdk.ads4.CoroutineUtils
import listener.AdsListener
import kotlinx.coroutines.Dispatchers

class ShowSplashLaunchAction(private val listener: AdsListener?) : () -> Unit {
    override fun invoke() {
        CoroutineUtils.launchOnDispatcher(AdsController.instance.scope, Dispatchers.Main) {
            ShowTimeoutTask(listener).run()
        }

        AdsController.runTagged("showSplashScreenAd", FirstOpenTimeoutLog)
    }
}
