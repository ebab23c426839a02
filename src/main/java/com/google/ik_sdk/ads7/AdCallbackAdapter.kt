/*
 * Relays ad events to two one-shot callbacks held in shared references. A close runs the close
 * callback, and a failure runs the error callback with its error. All other events are ignored.
 */
package com.google.ik_sdk.ads7

import com.google.ik_sdk.runtime.AdEventListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import kotlin.jvm.internal.Ref

internal class AdCallbackAdapter(
    private val closeCallbackRef: Ref.ObjectRef<(() -> Unit)?>,
    private val errorCallbackRef: Ref.ObjectRef<((IKAdError) -> Unit)?>
) : AdEventListener {

    override fun onAdDismissed(adNetwork: String) = Unit

    override fun onAdShown(adUnit: String, ad: Any?) {
    }

    override fun onAdClosed(adNetwork: String) {
        closeCallbackRef.element?.invoke()
        // The reference is cleared after the call, so a second close does nothing.
        closeCallbackRef.element = null
    }

    override fun onAdFailed(adNetwork: String, error: IKAdError) {
        errorCallbackRef.element?.invoke(error)
        errorCallbackRef.element = null
    }

    override fun onAdRewarded(adNetwork: String) = Unit

    override fun onAdImpression(adNetwork: String) = Unit

    override fun onAdReady(ad: Any?) = Unit

    override fun onAdClicked(adNetwork: String) = Unit
}
