/*
 * Passes clicks and shown events through to any AdShowListener3 and drops show failures, so the
 * wrapped listener only hears about success and clicks.
 */
package com.google.ik_sdk.banner3

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.google.ik_sdk.listener.AdShowListener3

class ForwardingAdListener(
    private val delegate: AdShowListener3
) : AdShowListener3 {

    override fun onAdShowed(adData: IKSdkBaseLoadedAd) {
        delegate.onAdShowed(adData)
    }

    override fun onAdShowFail(error: IKAdError) = Unit

    override fun onAdClick() {
        delegate.onAdClick()
    }
}
