/*
 * Adapts a LoadCallback to the AdShowListener3 interface: each of the three show callbacks passes
 * its argument unchanged to the same-named method on delegate, with nothing filtered or reordered.
 */
package com.google.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.google.ik_sdk.listener.AdShowListener3

// Forwards show/click events to a [LoadCallback]
class ForwardingShowListener(val delegate: LoadCallback) : AdShowListener3 {
    override fun onAdClick() {
        delegate.onAdClick()
    }

    override fun onAdShowFail(error: IKAdError) {
        delegate.onAdShowFail(error)
    }

    override fun onAdShowed(adData: IKSdkBaseLoadedAd) {
        delegate.onAdShowed(adData)
    }
}
