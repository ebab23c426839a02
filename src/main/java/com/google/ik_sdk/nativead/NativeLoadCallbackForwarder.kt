/*
 * Logs each load outcome first and then passes it, with the error unchanged, to the wrapped
 * listener, so the log entry always comes before the delegate's own handling.
 */
package com.google.ik_sdk.nativead

import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError

class NativeLoadCallbackForwarder(
    private val delegate: AdLoadListener,
) : AdLoadListener {

    override fun onAdLoaded() {
        AdLogger.log("IKNativeController_", ::PreloadBackupLoadedLog)
        delegate.onAdLoaded()
    }

    override fun onAdLoadFail(error: IKAdError) {
        AdLogger.log("IKNativeController_") { PreloadFailLog(error) }
        delegate.onAdLoadFail(error)
    }

}
