/*
 * Forwards ad load results from a load listener to the held callback, treating it as a
 * PreloadAdCallback for both success and failure.
 */
package com.google.ik_sdk.ads3

import callback.AdLoadCallback
import com.google.ik_sdk.runtime.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import app.ads4.PreloadAdCallback

class AdLoadCallbackWrapper(
    private val adsManager: AdsManager,
    private val callback: AdLoadCallback?
) : AdLoadListener {

    /**
     * A null callback makes both methods do nothing.
     */
    override fun onAdLoadFail(error: IKAdError) {
        (callback as PreloadAdCallback?)?.reportLoadFailure(error)
    }

    override fun onAdLoaded() {
        (callback as PreloadAdCallback?)?.reportLoaded()
    }
}
