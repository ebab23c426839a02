/*
 * Turns an ad load result into a true or false value on a CompletableDeferred so a coroutine can
 * await it, and reports failures to an AdLoadCallback.
 */
package com.google.ik_sdk.nativead

import adcallback.AdLoadCallback
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import kotlinx.coroutines.CompletableDeferred

class DeferredLoadCallback(
    private val deferred: CompletableDeferred<Boolean>,
    private val callback: AdLoadCallback
) : AdLoadListener {
    override fun onAdLoaded() {
        deferred.complete(true)
        AdLogger.log("IKNativeController_", AdLoadedLog)
    }

    override fun onAdLoadFail(error: IKAdError) {
        deferred.complete(false)
        // The callback always gets a fixed NO_AD_FROM_SERVER error instead of the error passed in,
        // which is only logged.
        callback.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
        AdLogger.log("IKNativeController_") { LoadDisplayAdFailLog(error) }
    }
}
