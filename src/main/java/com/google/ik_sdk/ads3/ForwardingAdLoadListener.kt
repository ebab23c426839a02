/*
 * Passes load success and failure straight through to the wrapped AdLoadListener, adding no
 * behaviour of its own.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.listeners.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError

internal class ForwardingAdLoadListener(private val delegate: AdLoadListener): AdLoadListener {
    override fun onAdLoaded() {
        delegate.onAdLoaded()
    }

    override fun onAdLoadFail(error: IKAdError) {
        delegate.onAdLoadFail(error)
    }
}
