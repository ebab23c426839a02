/*
 * Adapts a NativeAdCallbackForwarder to the AdShowListener3 interface. Click, show-failure and
 * showed events are each passed straight through to the delegate, with their arguments unchanged.
 */
package com.google.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.google.ik_sdk.listener.AdShowListener3

class ShowCallbackDelegate(internal val delegate: NativeAdCallbackForwarder) : AdShowListener3 {
        override fun onAdClick() { delegate.onAdClick() }
        override fun onAdShowFail(error: IKAdError) { delegate.onAdShowFail(error) }
        override fun onAdShowed(adData: IKSdkBaseLoadedAd) { delegate.onAdShowed(adData) }
    }
