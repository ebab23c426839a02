/*
 * Reports a failed first-ad show: it notifies the listener, cancels the job held in jobRef, then
 * logs and tracks the time elapsed since startTime; a small function object builds the matching
 * failure log text.
 */
package com.google.ik_sdk.ads

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref
import listener.FirstAdShowListener
import ads2.AdsController

internal class FirstAdShowFailTask(
    private val listener: FirstAdShowListener?,
    private val error: IKAdError,
    private val jobRef: Ref.ObjectRef<Job?>,
    private val startTime: Long,
) {
    suspend fun run() {
        listener?.onAdsShowFail(error)
        jobRef.element?.cancel()
        // For example, a startTime of 1000 and a current time of 4500 give 3500 ms.
        val elapsed = System.currentTimeMillis() - startTime
        AdsController.log("logAdEvent", ElapsedTimeLog("First Ads fail", elapsed))
        AdsController.logTrackingEvent("app_start_track", elapsed, 0, "show_failed", "", error)
    }
}

internal class FirstAdShowFailLog(private val error: IKAdError) : () -> String {
    override fun invoke(): String = "FirstOpenApp onAdsShowFail_ " + error
}
