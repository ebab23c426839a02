/*
 * Passes show events on to the delegate and records in a CompletableDeferred whether the ad
 * showed, so a caller can await that result.
 */
package com.google.ik_sdk.banner3

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.google.ik_sdk.listener.AdShowListener3
import kotlinx.coroutines.CompletableDeferred

internal class DeferringAdListener(
    private val deferred: CompletableDeferred<Boolean>,
    private val delegate: ShowResultListener
) : AdShowListener3 {
    override fun onAdClick() {
        delegate.onAdClick()
    }

    /**
     * complete has no effect after its first call, so whichever of show-fail or showed arrives
     * first sets the result.
     */
    override fun onAdShowFail(error: IKAdError) {
        deferred.complete(false)
        delegate.onAdShowFail(error)
    }

    override fun onAdShowed(adData: IKSdkBaseLoadedAd) {
        deferred.complete(true)
        delegate.onAdShowed(adData)
    }
}
