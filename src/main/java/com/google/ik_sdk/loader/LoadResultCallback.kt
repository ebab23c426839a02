/*
 * Turns load callbacks into a Boolean completion of a deferred, so a coroutine can await the
 * outcome.
 */
package com.google.ik_sdk.loader

import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import kotlinx.coroutines.CompletableDeferred

internal class LoadResultCallback(
    private val deferred: CompletableDeferred<Boolean>
) : AdLoadListener {
    override fun onAdLoaded() {
        deferred.complete(true)
    }

    override fun onAdLoadFail(error: IKAdError) {
        // An error saying the current ad is already ready counts as success. Only the first
        // complete call on a deferred takes effect.
        if (error.code == IKSdkErrorCode.READY_CURRENT_AD.code) {
            deferred.complete(true)
        } else {
            deferred.complete(false)
        }
    }
}
