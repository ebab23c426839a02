package com.google.ik_sdk.ads

import android.app.Activity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.google.ik_sdk.util.FirstAdState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import listener.FirstAdShowListener

/**
 * The splash (first) ad being shown: shows the ready ad, or ends the splash through the error
 * callback when there is none. Each end reports once (the callback is cleared after use).
 */
class AppOpenAd(
    private val callbackRef: Ref.ObjectRef<((IKAdError) -> Unit)?>,
    private val failHandlerRef: Ref.ObjectRef<FirstAdFailHandler>,
    private val pendingRef: Ref.ObjectRef<Any?>,
    private val jobRef: Ref.ObjectRef<Job?>,
    private val adListener: FirstAdShowListener?,
) {
    suspend fun show(activity: Activity) {
        val ad = FirstAdState.ad
        if (ad == null) {
            fail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            return
        }
        pendingRef.element = ad
        jobRef.element?.cancel()
        val shown = withContext(Dispatchers.Main) { ad(activity) }
        if (shown) {
            adListener?.onAdsShowed()
        } else {
            failHandlerRef.element?.invoke(IKAdError(IKSdkErrorCode.SHOWING_FAIL))
        }
    }

    /** Ends the splash wait with [error] through the splash error callback. */
    fun fail(error: IKAdError) {
        jobRef.element?.cancel()
        callbackRef.element?.invoke(error)
        callbackRef.element = null
    }
}
