// Stand-in for Pangle's app-open listener (com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener).
package com.bytedance.sdk.openadsdk.api.open

interface PAGAppOpenAdInteractionListener {
    fun onAdShowed() = Unit
    fun onAdClicked() = Unit
    fun onAdDismissed() = Unit
}
