package com.google.ik_sdk.ads3

import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import callback.AdLoadCallback

/**
 * Bridges the internal [AdLoadListener] signals to an optional external [AdLoadCallback].
 */
internal class AdLoadCallbackWrapper2(
    private val owner: AdManager,
    private val callback: AdLoadCallback?
) : AdLoadListener {

    /**
     * The callback is fixed at construction, so a null callback drops every load result.
     */
    override fun onAdLoadFail(error: IKAdError) {
        // Forward failure to the caller if the caller provided a callback.
        callback?.reportLoadFailure(error)
    }

    override fun onAdLoaded() {
        // Forward success to the caller if the caller provided a callback.
        callback?.reportLoaded()
    }
}
