/*
 * Forwards ad-load success and failure callbacks unchanged to the wrapped AdLoadListener, adding
 * no behaviour of its own.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError

class AdLoadListenerWrapper(private val delegate: AdLoadListener) : AdLoadListener {
    override fun onAdLoaded() {
        delegate.onAdLoaded()
    }

    override fun onAdLoadFail(error: IKAdError) {
        delegate.onAdLoadFail(error)
    }
}
