/*
 * Forwards show callbacks to an optional delegate listener, then logs failures and successful
 * shows under the IKBannerCollapseC tag, so the delegate is told first. Clicks pass straight
 * through without logging, and a null delegate receives nothing.
 */
package com.google.ik_sdk.banner3

import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.listener.AdShowListener3
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

internal class CollapseBannerListener(
    private val delegate: AdShowListener3?
) : AdShowListener3 {

    override fun onAdShowFail(error: IKAdError) {
        delegate?.onAdShowFail(error)
        AdLogger.log("IKBannerCollapseC", ShowCollapseFailMessage(error))
    }

    override fun onAdShowed(adData: IKSdkBaseLoadedAd) {
        delegate?.onAdShowed(adData)
        AdLogger.log("IKBannerCollapseC", CollapseShowedLog)
    }

    override fun onAdClick() {
        delegate?.onAdClick()
    }
}
