/*
 * Adapts AdShowListener2 to an AppOpenAdListener: shown, dismiss and show-fail calls go straight
 * to the delegate, the ad type is dropped, and the suspend variant does nothing.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.listener.AdShowListener2
import com.dortalor.android.sdk.data.dto.pub.IKAdError

class AdShowListenerWrapper(private val delegate: AppOpenAdListener) : AdShowListener2 {
    override fun onAdShowed(adsType: Int) {
        delegate.onAdsShowed()
    }

    override fun onAdDismiss() {
        delegate.onAdsDismiss()
    }

    override fun onAdShowFail(error: IKAdError) {
        delegate.onAdsShowFail(error)
    }

    override suspend fun onAdShowedSuspend(type: Int) {
    }
}
