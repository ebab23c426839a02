/*
 * Wraps an optional AdShowListener3 and passes click, fail and showed events through to it. Fail
 * and showed events are also logged under the IKNativeController_ tag, using the message suppliers
 * ShowBackupFailMessage and ShowBackupAdShowedMessage. Clicks are forwarded without logging.
 */
package com.google.ik_sdk.nativead

import com.google.ik_sdk.callback.AdShowListener3
import com.google.ik_sdk.loader.JobUtils
import com.google.ik_sdk.ads4.AdLogger
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import kotlinx.coroutines.Job

/**
 * Forwards show events to [listener], logs them under the native controller tag and cancels [job] afterwards.
 */
class NativeAdListenerWrapper(private val listener: AdShowListener3?) : AdShowListener3 {
    private val job: Job? = null

    override fun onAdClick() {
        // A null listener turns each forward into a no-op, so only logging and job cancellation
        // remain.
        listener?.onAdClick()
    }

    override fun onAdShowFail(error: IKAdError) {
        // The log runs before the listener, so the failure is recorded even if the listener
        // throws.
        AdLogger.log("IKNativeController_", ShowBackupFailMessage(error))
        listener?.onAdShowFail(error)
        JobUtils.cancelJob(job)
    }

    override fun onAdShowed(adData: IKSdkBaseLoadedAd) {
        AdLogger.log("IKNativeController_", ShowBackupAdShowedMessage)
        listener?.onAdShowed(adData)
        JobUtils.cancelJob(job)
    }
}
