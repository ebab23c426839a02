/*
 * Waits for a load's timeout and then, unless the load has already finished, marks it timed out.
 * It then reports LOADING_AD_TIMEOUT to the owner's callback and to the loader's timeout report,
 * and drops the callback.
 */
package com.google.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import text.normalize

/** Chờ hết thời gian load rồi báo timeout nếu ad chưa tải xong. */
internal class LoadTimeoutTask(
    private val owner: AdLoadCallback2,
    private val loader: AdLoader2,
    private val adTag: String,
) {
    suspend fun run(scope: CoroutineScope) {
        // The unit id is worked out before the delay, so the report uses the id as it was when the
        // wait began.
        val adUnitId = owner.dto.adUnitId?.normalize()?.toString().orEmpty()
        delay(owner.timeoutMillis)
        // The check and the updates run under a lock on the scope object, so they happen as one
        // step against any code that locks the same object.
        synchronized(scope) {
            if (owner.isFinished) return
            owner.isTimedOut = true
            owner.callback?.onAdLoadFail(owner.adNetwork, IKAdError(IKSdkErrorCode.LOADING_AD_TIMEOUT))
            loader.reportLoadTimeout(
                owner.startedAt,
                owner.dto.adPriority ?: 0,
                adUnitId,
                adTag,
                IKSdkErrorCode.LOADING_AD_TIMEOUT.message,
                IKSdkErrorCode.LOADING_AD_TIMEOUT.code.toString(),
            )
            owner.callback = null
        }
    }
}
