// Stand-in for Pangle's interstitial types (com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd, PAGInterstitialAdInteractionListener): never loaded, so never shown.
package com.bytedance.sdk.openadsdk.api.interstitial

import android.app.Activity

interface PAGInterstitialAdInteractionListener {
    fun onAdShowed() = Unit
    fun onAdClicked() = Unit
    fun onAdDismissed() = Unit
}

open class PAGInterstitialAd {
    var listener: PAGInterstitialAdInteractionListener? = null
        private set

    fun setAdInteractionListener(listener: PAGInterstitialAdInteractionListener?) {
        this.listener = listener
    }

    /**
     * Pangle shows the ad here; this stub's show does nothing.
     */
    open fun show(activity: Activity?) = Unit
}
