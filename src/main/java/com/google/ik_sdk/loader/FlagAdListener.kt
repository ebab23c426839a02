/*
 * Records the latest load outcome in a shared flag: true when an ad loaded or the failure says the
 * current ad is already ready, false for any other failure, so a later callback overwrites an
 * earlier one.
 */
package com.google.ik_sdk.loader

import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import java.util.concurrent.atomic.AtomicBoolean

internal class FlagAdListener(private val flag: AtomicBoolean) : AdLoadListener {
    public override fun onAdLoadFail(error: IKAdError) {
        if (error.code == IKSdkErrorCode.READY_CURRENT_AD.code) {
            flag.set(true)
        } else {
            flag.set(false)
        }
    }

    public override fun onAdLoaded() {
        flag.set(true)
    }
}
