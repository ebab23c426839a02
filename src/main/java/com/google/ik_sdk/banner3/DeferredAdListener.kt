/*
 * Bridges show callbacks to a CompletableDeferred<Boolean> so a coroutine can await whether the ad
 * was shown, while every event still reaches the ForwardingAdListener. A show sets true and a
 * failure sets false; clicks only pass through.
 */
package com.google.ik_sdk.banner3

import com.google.ik_sdk.s.AdShowListener3
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import kotlinx.coroutines.CompletableDeferred

/** Wraps delegate and resolves deferred on showed/fail. */
internal class DeferredAdListener(
    private val deferred: CompletableDeferred<Boolean>,
    private val listener: ForwardingAdListener
) : AdShowListener3 {
    override fun onAdClick() { listener.onAdClick() }
    /**
     * complete returns false once the deferred is already set, so only the first of fail or showed
     * decides the value; the later event is still forwarded.
     */
    override fun onAdShowFail(error: IKAdError) {
        deferred.complete(false)
        listener.onAdShowFail(error)
    }
    /**
     * The deferred is completed before forwarding, so the awaited result is already set even if
     * the listener throws.
     */
    override fun onAdShowed(adData: IKSdkBaseLoadedAd) {
        deferred.complete(true)
        listener.onAdShowed(adData)
    }
}
