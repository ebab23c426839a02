package com.google.ik_sdk.ads

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.google.ik_sdk.ads4.AdLogger
import kotlin.jvm.internal.Ref
import com.google.ik_sdk.ads4.CoroutineTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import listener.AdsListener

/**
 * The splash ended without an ad: stops the countdown job in [errorHolder] and tells [adConfig]
 * onAdsShowFail. [delayMillis] is the time the splash show started (for the log).
 */
class FirstAdShowFailHandler(
    private val adConfig: AdsListener?,
    private val error: IKAdError,
    private val errorHolder: Ref.ObjectRef<Job?>,
    private val delayMillis: Long,
) : CoroutineTask {
    override suspend fun invoke(scope: CoroutineScope) {
        errorHolder.element?.cancel()
        AdLogger.log("IKSdkController", { "showSplashScreenAd: fail after ${System.currentTimeMillis() - delayMillis} ms: $error" })
        adConfig?.onAdsShowFail(error)
    }
}
