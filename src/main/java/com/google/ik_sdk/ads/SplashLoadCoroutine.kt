// Held: needs ads2.AdsController in the build; move to src/main/java/com/google/ik_sdk/ads/ when it joins.
package com.google.ik_sdk.ads

import ads2.AdsController
import android.app.Activity
import android.content.Context
import com.google.ik_sdk.ads4.CoroutineTask
import kotlinx.coroutines.CoroutineScope

/**
 * The splash ad load started by AdsController.loadSplashAd: loads the first ad from its config.
 * [callback] is told nothing here (the show side reads the load state); [parent] is unused.
 */
class SplashLoadCoroutine(
    private val context: Context?,
    private val callback: Any?,
    private val activity: Activity?,
    private val parent: Any?,
) : CoroutineTask {
    override suspend fun invoke(scope: CoroutineScope) {
        AdsController.instance.runTaggedOn("loadSplashScreenAd") { "context = ${context != null}, activity = ${activity != null}" }
        AdsController.instance.loadSplashScreenAdCore(callback)
    }
}
