/*
 * Coroutine body that runs once the first ad is shown: it notifies the listener, cancels the
 * shared job, then logs and tracks the time elapsed since startTime with the given status and
 * message.
 */
package com.google.ik_sdk.ads

import ads2.AdsController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import listener.AdsListener
import kotlin.jvm.internal.Ref

internal class AdInitBroadcastJob(
    private val adsListener: AdsListener?,
    private val jobRef: Ref.ObjectRef<Job?>,
    private val startTime: Long,
    private val status: Int,
    private val message: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        adsListener?.onAdsShowed()
        // The job sits in a shared Ref, so whichever job was stored there last is the one
        // cancelled; a null element is skipped.
        jobRef.element?.cancel()
        // Time from start until the first ad was shown
        val elapsed = System.currentTimeMillis() - startTime
        AdsController.logTagged("logAdEvent", AdEventLog("First Ads showed", elapsed))
        AdsController.instance.trackEvent("app_start_track", elapsed, status, "showed", message, null)
    }
}
