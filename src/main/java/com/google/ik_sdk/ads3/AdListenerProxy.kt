package com.google.ik_sdk.ads3

import android.os.Handler
import com.google.ik_sdk.show.AdShowListener2
import com.dortalor.android.sdk.data.dto.pub.IKAdError

/**
 * Ad listener proxy.
 *
 * Posts ad show callbacks to [AdsCallbackForwarder] through [handler].
 * Also updates [AdsManager.lastDismissTime] whenever an ad is dismissed.
 */
internal class AdListenerProxy(
    private val handler: Handler,
    private val listener: AdsCallbackForwarder,
    private val manager: AdsManager
) : AdShowListener2 {

    /**
     * Static helpers used by the posted lambdas; each forwards exactly one event.
     */
    companion object {
        fun notifyShowed(sdkAdListener: AdsCallbackForwarder) {
            sdkAdListener.onAdsShowed()
        }

        fun notifyDismissed(sdkAdListener: AdsCallbackForwarder) {
            sdkAdListener.onAdsDismiss()
        }

        fun notifyShowFailed(sdkAdListener: AdsCallbackForwarder, error: IKAdError) {
            sdkAdListener.onAdsShowFail(error)
        }
    }

    /**
     * Post onAdsShowed through [handler].
     */
    override fun onAdImpression(event: Int) {
        // Posting defers the forwarder call to the handler's thread; it runs later, not inside
        // this call.
        handler.post { notifyShowed(listener) }
    }

    /**
     * No-op.
     */
    override suspend fun onAdEvent(event: Int) = Unit

    /**
     * Post onAdsDismiss through [handler].
     *
     * Also records [AdsManager.lastDismissTime].
     */
    override fun onAdDismiss() {
        handler.post { notifyDismissed(listener) }

        // A failure while setting lastDismissTime is swallowed, so it never undoes the dismiss
        // notification already posted.
        runCatching { manager.lastDismissTime = System.currentTimeMillis() }
    }

    /**
     * Post onAdsShowFail through [handler].
     */
    override fun onAdShowFail(error: IKAdError) {
        handler.post { notifyShowFailed(listener, error) }
    }
}
