/*
 * Forwards click and showed events to listener only when it is non-null, so a missing listener
 * causes no error.
 */
package com.google.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.google.ik_sdk.listener.AdShowListener3

// Null-safe show listener wrapper that ignores show failures
class NullableShowListener(
    val listener: AdShowListener3?
) : AdShowListener3 {
    override fun onAdClick() {
        listener?.onAdClick()
    }
    override fun onAdShowFail(error: IKAdError) {}
    override fun onAdShowed(adData: IKSdkBaseLoadedAd) { listener?.onAdShowed(adData) }
}
