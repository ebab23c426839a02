/*
 * Wraps an AdLoadListener so that each outcome goes to the delegate first. After that, AdManager's
 * loading flag is cleared and the outcome is logged under loadFirstAds.
 */
package com.google.ik_sdk.consent

import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError

class LoggingAdListener(private val delegate: AdLoadListener) : AdLoadListener {
    override fun onAdLoadFail(error: IKAdError) {
        delegate.onAdLoadFail(error)
        AdManager.getInstance().setLoadingFlag(false)
        AdManager.getInstance().log("loadFirstAds", AdLoadFailLogMessage(error))
    }

    override fun onAdLoaded() {
        delegate.onAdLoaded()
        AdManager.getInstance().setLoadingFlag(false)
        AdManager.getInstance().log("loadFirstAds", AdLoadedTag)
    }
}
