/*
 * Turns load callbacks into a true or false value on a CompletableDeferred. Only the first
 * callback counts, because complete has no effect once the deferred is finished.
 */
package com.google.ik_sdk.loader

import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import kotlinx.coroutines.CompletableDeferred

/** Listener bọc CompletableDeferred khi load theo id. */
internal class DeferredLoadListener(
    private val deferred: CompletableDeferred<Boolean>,
) : AdLoadListener {
    override fun onAdLoaded() {
        deferred.complete(true)
    }

    override fun onAdLoadFail(error: IKAdError) {
        // A READY_CURRENT_AD failure counts as success, so the waiting side gets true.
        if (error.code == IKSdkErrorCode.READY_CURRENT_AD.code) {
            deferred.complete(true)
        } else {
            deferred.complete(false)
        }
    }
}
