/*
 * Bridges AdLoadCallback2 events to an AdLoadListener, dropping the network name and the loaded ad
 * object.
 */
package com.google.ik_sdk.loader

import com.google.ik_sdk.listener.AdLoadCallback2
import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError

class AdLoadListenerAdapter(private val callback: AdLoadListener) : AdLoadCallback2 {
    override fun onAdLoaded(adNetwork: String, ad: Any?) {
        callback.onAdLoaded()
    }

    override fun onAdLoadFailed(adNetwork: String, error: Any) {
        // If the error is not an IKAdError, this cast throws ClassCastException.
        val failure = error as IKAdError
        callback.onAdLoadFail(failure)
    }
}
