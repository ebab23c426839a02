/*
 * Callback run with a status and message when ad setup completes. It queues the first-ad broadcast
 * on the main dispatcher in the controller's scope, queues a remote-config check, starts a cache
 * refresh on the default dispatcher, and resets the list of shown interstitials. The listener, job
 * reference and start time pass straight through to AdInitBroadcastJob.
 */
package com.google.ik_sdk.ads

import ads2.AdsController
import com.google.ik_sdk.ads3.CacheConfigRefreshJob
import com.google.ik_sdk.ads3.RemoteConfigManager
import com.google.ik_sdk.ads3.StartLogMessage3
import com.google.ik_sdk.ads4.CoroutineUtils
import com.google.ik_sdk.cache.InterShowTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import listener.AdsListener
import kotlin.jvm.internal.Ref

internal class AdInitCompleteAction(
    private val adsListener: AdsListener?,
    private val jobRef: Ref.ObjectRef<Job?>,
    private val startTime: Long,
) : Function2<Number, String, Unit> {
    override fun invoke(status: Number, message: String) {
        // The broadcast is dispatched rather than run inline, so this method returns before the
        // listener hears anything; status is narrowed with toInt, so 2.7 arrives as 2.
        CoroutineUtils.launchOnDispatcher(
            AdsController.instance.scope,
            Dispatchers.Main,
            AdInitBroadcastJob(
                adsListener = adsListener,
                jobRef = jobRef,
                startTime = startTime,
                status = status.toInt(),
                message = message,
            ),
        )
        RemoteConfigManager.enqueueRemoteTask(
            "checkUpdateRemoteConfig",
            StartLogMessage3,
        )
        CoroutineUtils.launchOnDispatcher(
            RemoteConfigManager.scope,
            Dispatchers.Default,
            { CacheConfigRefreshJob(60000L).run() },
        )
        // A fresh empty list is assigned instead of clearing the old one, so holders of the old
        // list keep its contents.
        InterShowTracker.shownInters = ArrayList()
    }
}
