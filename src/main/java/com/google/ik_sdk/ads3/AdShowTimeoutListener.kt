/*
 * Turns ad-show events into runnables posted on the supplied Handler, so the AdsCallbackForwarder
 * is reached on the handler's thread instead of the caller's. Dismiss and show-fail both hand the
 * same timeoutRef to their runnables, so they share one holder created by the caller. Dismiss also
 * stamps the owner's lastAdDismissTime.
 */
package com.google.ik_sdk.ads3

import android.os.Handler
import callback.ShowAdTask
import com.fyber.fairbid.hq
import com.google.firebase.perf.metrics.b_2
import com.google.ik_sdk.listener.AdShowListener2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import app.dispatch2.DispatchRunnable
import events.AdEventRunnable
import kotlin.jvm.internal.Ref

class AdShowTimeoutListener(
    private val handler: Handler,
    private val owner: AdsManager,
    showAdTask: ShowAdTask?,
    private val listener: AdsCallbackForwarder,
    private val timeoutRef: Ref.ObjectRef<*>
) : AdShowListener2 {

    var showTask: ShowAdTask? = null

    override fun onAdShowed(type: Int) {
        // Only the forwarder goes into the runnable; the shown ad type is not passed on.
        handler.post(b_2(4, null, listener))
    }

    override fun onAdDismiss() {
        handler.post(hq(null, 16, timeoutRef, listener))
        try {
            // Written on the calling thread right after posting; any throwable here is swallowed
            // so dismiss handling cannot fail.
            owner.lastAdDismissTime = System.currentTimeMillis()
        } catch (e: Throwable) {
        }
    }

    override fun onAdShowFail(error: IKAdError) {
        // The error travels inside the runnable, so it is read on the handler thread.
        handler.post(DispatchRunnable(null, timeoutRef, listener, error, 22))
    }

    override suspend fun onAdShowedSuspend(type: Int) {
        handler.post(AdEventRunnable(0))
        owner.showLogD("showInterstitialAd", ClickSession)
        throw NullPointerException()
    }
    
    // Callbacks run on the handler; no show task is held, so each of them fails.
    companion object {
        @JvmStatic
        fun showTimeoutOnHandler(showAdTask: ShowAdTask?) {
            throw NullPointerException()
        }

        @JvmStatic
        fun dismissOnHandler(showAdTask: ShowAdTask?, listener: AdsCallbackForwarder) {
            throw NullPointerException()
        }

        @JvmStatic
        fun timeoutOnHandler(showAdTask: ShowAdTask?, timeoutRef: Ref.ObjectRef<*>, listener: AdsCallbackForwarder) {
            throw NullPointerException()
        }

        @JvmStatic
        fun showFailOnHandler(showAdTask: ShowAdTask?, timeoutRef: Ref.ObjectRef<*>, listener: AdsCallbackForwarder, error: IKAdError) {
            throw NullPointerException()
        }
    }
}
