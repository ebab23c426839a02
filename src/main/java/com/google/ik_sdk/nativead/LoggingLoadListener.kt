/*
 * Wraps another load listener. Each callback first logs under the IKNativeController_ tag and then
 * passes the same event, and the same error object, to the delegate. Failures are logged with the
 * preload failure text.
 */
package com.google.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.listener.AdLoadListener

class LoggingLoadListener(private val delegate: AdLoadListener) : AdLoadListener {
    override fun onAdLoaded() {
        AdLogger.log("IKNativeController_") { BackupAdLoadedLog() }
        delegate.onAdLoaded()
    }

    override fun onAdLoadFail(error: IKAdError) {
        AdLogger.log("IKNativeController_") { PreloadLoadFailLog(error) }
        delegate.onAdLoadFail(error)
    }
}
