/*
 * Adapts AdShowListener2 events to an InterstitialShowCallback by posting one runnable per event
 * to the given Handler, so the callback runs on that handler's thread instead of the caller's.
 * Dismiss events and show failures each get their own runnable type. The companion's static
 * methods forward straight to the callback without posting.
 */
package com.google.ik_sdk.ads3

import android.os.Handler
import com.google.android.datatransport.runtime.scheduling.jobscheduling.b_2
import com.google.ik_sdk.listener.AdShowListener2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import runnable.EventCodeRunnable

internal class InterstitialListenerBridge(
    private val handler: Handler,
    private val listener: InterstitialShowCallback
) : AdShowListener2 {

    override fun onAdEvent(event: Int) {
        handler.post(EventCodeRunnable(listener, event, 8))
    }

    override fun onAdDismiss() {
        handler.post(b_2(listener, 5))
    }

    override fun onAdShowFail(error: IKAdError) {
        handler.post(com.google.firebase.perf.metrics.b_2(1, listener, error))
    }

    /**
     * The suspending variant is empty, so events delivered this way never reach the listener.
     */
    override suspend fun onAdEventSuspend(event: Int) {
    }

    companion object {

        @JvmStatic
        fun notifyAdEvent(sdkAdListener: InterstitialShowCallback, event: Int) {
            sdkAdListener.onAdEvent(event)
        }

        @JvmStatic
        fun notifyAdDismiss(sdkAdListener: InterstitialShowCallback) {
            sdkAdListener.onAdDismiss()
        }

        @JvmStatic
        fun notifyAdShowFail(sdkAdListener: InterstitialShowCallback, error: IKAdError) {
            sdkAdListener.onAdShowFail(error)
        }
    }
}
