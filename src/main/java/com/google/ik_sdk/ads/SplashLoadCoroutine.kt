package com.google.ik_sdk.ads

import ads2.AdsController
import android.app.Activity
import android.content.Context
import callback.AdLoadCallback
import com.google.ik_sdk.ads4.CoroutineTask
import kotlinx.coroutines.CoroutineScope

/**
 * The splash ad load started by AdsController.loadSplashAd: the consent check, then the first ad
 * from its config ([LoadAdWorker]); without a context only the load runs. [callback] is told
 * nothing here (the show side reads the load state); [parent] is unused.
 */
class SplashLoadCoroutine(
    private val context: Context?,
    private val callback: Any?,
    private val activity: Activity?,
    private val parent: Any?,
) : CoroutineTask {
    override suspend fun invoke(scope: CoroutineScope) {
        AdsController.instance.runTaggedOn("loadSplashScreenAd") { "context = ${context != null}, activity = ${activity != null}" }
        if (context == null) AdsController.instance.loadSplashScreenAdCore(callback)
        else LoadAdWorker(context, callback as AdLoadCallback?, activity).load(scope)
    }
}
