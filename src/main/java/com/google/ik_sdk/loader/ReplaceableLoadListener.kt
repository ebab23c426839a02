/*
 * Passes the first load result to the listener held in a shared ref, logs it, and then empties the
 * ref.
 */
package com.google.ik_sdk.loader

import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import kotlin.jvm.internal.Ref

/** Listener 1-shot: báo listener trong ref rồi xoá ref. */
internal class ReplaceableLoadListener(
    private val loader: AdLoader2,
    private val ref: Ref.ObjectRef<AdLoadListener?>,
) : AdLoadListener {
    override fun onAdLoadFail(error: IKAdError) {
        ref.element?.onAdLoadFail(error)
        loader.logMessage("loadAd fail")
        // Because the ref is cleared, a second callback of either kind reaches no listener, though
        // it is still logged.
        ref.element = null
    }

    override fun onAdLoaded() {
        ref.element?.onAdLoaded()
        loader.logMessage("loadAd loaded")
        ref.element = null
    }
}
