package com.google.ik_sdk.nativead

import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError

/**
 * No-op listener for callers that ignore load results. Both callbacks are safe to call any number
 * of times.
 */
class EmptyAdLoadListener : AdLoadListener {
    override fun onAdLoadFail(error: IKAdError) {
        // Empty listener - do nothing
    }

    override fun onAdLoaded() {
        // Empty listener - do nothing
    }
}
