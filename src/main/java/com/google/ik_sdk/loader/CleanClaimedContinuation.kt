package com.google.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.google.ik_sdk.listener.AdLoadListener
import kotlin.jvm.internal.Ref

/**
 * Hands one load result of [loader] to the listener held in [ref], then clears [ref], so the
 * listener hears at most once even when the ref is shared.
 */
internal class CleanClaimedContinuation(
    private val loader: AdLoader2,
    private val ref: Ref.ObjectRef<AdLoadListener?>,
) : AdLoadListener {
    override fun onAdLoaded() {
        loader.logMessage("loadAd onAdLoaded")
        ref.element?.onAdLoaded()
        ref.element = null
    }

    override fun onAdLoadFail(error: IKAdError) {
        loader.logMessage("loadAd onAdLoadFail $error")
        ref.element?.onAdLoadFail(error)
        ref.element = null
    }
}
