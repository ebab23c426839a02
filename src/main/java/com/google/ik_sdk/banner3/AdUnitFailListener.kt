/*
 * Wraps an AdShowListener3, forwarding show and click events to the delegate unchanged while
 * dropping show failures.
 */
package com.google.ik_sdk.banner3

import com.google.ik_sdk.callback.AdShowListener3
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

/**
 * Holds no state of its own; each forwarded call goes straight to the delegate.
 */
class AdUnitFailListener(private val delegate: AdShowListener3) : AdShowListener3 {
    override fun onAdShowed(adData: IKSdkBaseLoadedAd) {
        delegate.onAdShowed(adData)
    }

    override fun onAdClick() {
        delegate.onAdClick()
    }

    // Show failures are intentionally not forwarded to the delegate.
    override fun onAdShowFail(error: IKAdError) {
    }
}
