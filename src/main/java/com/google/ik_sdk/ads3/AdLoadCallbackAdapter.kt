/*
 * Passes ad load results from an AdLoadListener on to an AdLoadCallback that may be absent.
 */
package com.google.ik_sdk.ads3

import callback.AdLoadCallback
import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError

internal class AdLoadCallbackAdapter(
    private val manager: AdsManager,
    private val callback: AdLoadCallback?
) : AdLoadListener {
    /**
     * When the callback is null, both events are dropped without any effect.
     */
    override fun onAdLoaded() {
        callback?.reportLoaded()
    }
    override fun onAdLoadFail(error: IKAdError) {
        callback?.reportLoadFailure(error)
    }
}
