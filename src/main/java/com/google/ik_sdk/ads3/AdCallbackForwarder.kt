/*
 * Adapts an AppOpenAdCallback to the AdShowListener2 interface: every overridden event, suspend or
 * not, is passed with its argument unchanged straight to the wrapped callback.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.listener.AdShowListener2
import com.dortalor.android.sdk.data.dto.pub.IKAdError

class AdCallbackForwarder(
    private val callback: AppOpenAdCallback
) : AdShowListener2 {

    override fun onProgress(progress: Int) {
        callback.onProgress(progress)
    }

    override fun onAdDismiss() {
        callback.onAdDismiss()
    }

    override fun onAdShowFail(error: IKAdError) {
        callback.onAdShowFail(error)
    }

    override suspend fun onProgressSuspend(progress: Int) {
        callback.onProgressSuspend(progress)
    }
}
