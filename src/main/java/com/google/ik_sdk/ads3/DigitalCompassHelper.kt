/*
 * Forwards ad load success, and failure with its error, to the callback as a PreloadAdCallback;
 * with a null callback both events are dropped.
 */
package com.google.ik_sdk.ads3

import callback.AdLoadCallback
import com.google.ik_sdk.runtime.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import app.ads4.PreloadAdCallback

class DigitalCompassHelper(private val adsManager: AdsManager, private val callback: AdLoadCallback?) : AdLoadListener {
    override fun onAdLoaded() {
        (callback as PreloadAdCallback?)?.reportLoaded()
    }

    override fun onAdLoadFail(error: IKAdError) {
        (callback as PreloadAdCallback?)?.reportLoadFailure(error)
    }
}
