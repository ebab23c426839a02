/*
 * Handles a failed splash ad show. It schedules FirstAdShowFailHandler on the main dispatcher,
 * passing the listener, error, job holder and timeout, then logs the failure under the
 * showSplashScreenAd tag. It also queues a remote-config check, starts a cache refresh job with
 * 60000 ms, and resets the shown-interstitial list.
 */
package com.google.ik_sdk.ads

import ads2.AdsController
import com.google.ik_sdk.ads3.CacheConfigRefreshJob
import com.google.ik_sdk.ads3.RemoteConfigManager
import com.google.ik_sdk.ads3.StartLogMessage3
import com.google.ik_sdk.ads4.CoroutineUtils
import com.google.ik_sdk.cache.InterShowTracker
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import listener.AdsListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

// Xử lý khi show quảng cáo splash bị lỗi
class SplashErrorHandler(
    private val adConfig: AdsListener?,
    private val errorHolder: Ref.ObjectRef<Job?>,
    private val timeoutMillis: Long
) : (IKAdError) -> Unit {

    override fun invoke(error: IKAdError) {
        CoroutineUtils.launchOnDispatcher(
            AdsController.instance.scope,
            Dispatchers.Main,
            FirstAdShowFailHandler(
                adConfig = adConfig,
                error = error,
                errorHolder = errorHolder,
                delayMillis =timeoutMillis
            )
        )
        AdsController.instance.runTagged("showSplashScreenAd", FirstOpenShowFailLog(error))
        RemoteConfigManager.enqueueRemoteTask("checkUpdateRemoteConfig",StartLogMessage3)
        // The refresh job runs in RemoteConfigManager.scope on the Default dispatcher, not in the
        // ad scope used for the failure handler above.
        CoroutineUtils.launchOnDispatcher(
            RemoteConfigManager.scope,
            Dispatchers.Default
        ) { CacheConfigRefreshJob(60000L).run() }
        val record = InterShowTracker.shownInters
        // shownInters is replaced by a new empty list rather than cleared in place, so any holder
        // of the old list keeps its contents.
        InterShowTracker.shownInters = ArrayList()
    }
}
