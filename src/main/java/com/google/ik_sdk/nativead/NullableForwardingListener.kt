/*
 * Forwards click, show-failure and showed events to an optional listener; when listener is null,
 * each event is dropped without error. WidgetShowListener wraps its caller's listener in this.
 */
package com.google.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.google.ik_sdk.listener.AdShowListener3

// Null-safe forwarding listener
class NullableForwardingListener(
    val listener: AdShowListener3?
) : AdShowListener3 {
    override fun onAdClick() {
        listener?.onAdClick()
    }
    override fun onAdShowFail(error: IKAdError) { listener?.onAdShowFail(error) }
    override fun onAdShowed(adData: IKSdkBaseLoadedAd) { listener?.onAdShowed(adData) }
}
