package com.google.ik_sdk.ads

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.google.ik_sdk.ads4.AdLogger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import listener.FirstAdShowListener

/** A first ad that failed while showing: stops the countdown and tells the listener. */
class FirstAdFailHandler(
    private val adListener: FirstAdShowListener?,
    private val jobRef: Ref.ObjectRef<Job?>,
    private val startTime: Long,
) : (IKAdError) -> Unit {
    override fun invoke(error: IKAdError) {
        jobRef.element?.cancel()
        AdLogger.log("IKSdkController", { "showSplashScreenAd: show fail after ${System.currentTimeMillis() - startTime} ms: $error" })
        adListener?.onAdsShowFail(error)
    }
}
