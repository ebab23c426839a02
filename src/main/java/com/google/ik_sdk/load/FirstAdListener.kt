/*
 * Wraps a load listener for the first-ads load: it forwards each result, then logs it under
 * loadFirstAds and clears the shared loading flag.
 */
package com.google.ik_sdk.load

import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError

class FirstAdListener(
    private val adLoadListener: AdLoadListener
) : AdLoadListener {
    override fun onAdLoadFail(error: IKAdError) {
        adLoadListener.onAdLoadFail(error)
        with(AdManager2.instance) {
            // The error is passed into the log entry, so the failure cause is kept in the log.
            log("loadFirstAds", LoadFailErrorLog(error))
            setLoading(status = false)
        }
    }

    override fun onAdLoaded() {
        adLoadListener.onAdLoaded()
        with(AdManager2.instance) {
            log("loadFirstAds", OnAdLoadedLog)
            setLoading(status = false)
        }
    }
}
