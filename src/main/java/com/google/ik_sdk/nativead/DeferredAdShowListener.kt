/*
 * Wraps an optional show listener so that a suspended caller can await the outcome through a
 * CompletableDeferred. A show completes the deferred with true and a failure completes it with
 * false. Clicks are only forwarded.
 */
package com.google.ik_sdk.nativead

import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.callback.AdShowListener3
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import kotlinx.coroutines.CompletableDeferred

private const val TAG = "IKNativeController_"

class DeferredAdShowListener(
    private val deferred: CompletableDeferred<Boolean>,
    private val adShowListener: AdShowListener3?
) : AdShowListener3 {

    override fun onAdClick() {
        adShowListener?.onAdClick()
    }

    override fun onAdShowFail(error: IKAdError) {
        AdLogger.log(TAG, LoadAndShowFailLogMessage(error))
        // The deferred is completed before the wrapped listener runs, so a waiter gets its result
        // whatever the listener does; later completions leave the first value in place.
        deferred.complete(false)
        adShowListener?.onAdShowFail(error)
    }

    override fun onAdShowed(adData: IKSdkBaseLoadedAd) {
        deferred.complete(true)
        adShowListener?.onAdShowed(adData)
    }
}
