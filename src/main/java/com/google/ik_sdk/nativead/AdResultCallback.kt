package com.google.ik_sdk.nativead

import com.google.ik_sdk.callback.AdShowListener3
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import kotlinx.coroutines.CompletableDeferred

/**
 * An implementation of [AdShowListener3] that handles the result of ad shows.
 *
 * @param deferred The [CompletableDeferred] to complete with the result of the ad show.
 * @param callback The [NativeAdShowListener] to forward the show events.
 */
class AdResultCallback(
    private val deferred: CompletableDeferred<Boolean>,
    callback: NativeAdShowListener,
) : AdShowListener3 {
    private val callback: AdShowListener3 = callback

    override fun onAdClick() {
        callback.onAdClick()
    }

    override fun onAdShowFail(error: IKAdError) {
        // The result is set before forwarding, so waiters get it even if the callback throws. A
        // later complete() call has no effect, so the first result stands.
        deferred.complete(false)
        callback.onAdShowFail(error)
    }

    override fun onAdShowed(adData: IKSdkBaseLoadedAd) {
        // true means the ad was shown. Only the first of the show or fail events sets the result.
        deferred.complete(true)
        callback.onAdShowed(adData)
    }
}
