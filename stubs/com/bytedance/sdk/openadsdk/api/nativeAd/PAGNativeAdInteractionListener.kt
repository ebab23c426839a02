// Stand-in for Pangle's native-ad listener (com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener).
package com.bytedance.sdk.openadsdk.api.nativeAd

interface PAGNativeAdInteractionListener {
    fun onAdShowed() = Unit
    fun onAdClicked() = Unit
    fun onAdDismissed() = Unit
}
