/*
 * Decorates an AdLoadListener: each result is first logged under the IKNativeController_ tag, then
 * passed unchanged to the delegate, so logging always precedes the delegate's reaction.
 */
package com.google.ik_sdk.nativead

import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.ads4.AdLogger
import com.dortalor.android.sdk.data.dto.pub.IKAdError

class LoggingAdLoadListener(private val delegate: AdLoadListener) : AdLoadListener {
    override fun onAdLoadFail(error: IKAdError) {
        with(AdLogger) {
            log("IKNativeController_", BaseUrlFlow(error))
        }
        this.delegate.onAdLoadFail(error)
    }

    override fun onAdLoaded() {
        with(AdLogger) { log("IKNativeController_", AdUpdater) }
        this.delegate.onAdLoaded()
    }
}
