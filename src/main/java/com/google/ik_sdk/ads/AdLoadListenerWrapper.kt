/*
 * Forwards load results to an optional delegate first, then logs a screen-tagged message through
 * AdsController. A null delegate only skips forwarding, while logging still happens.
 */
package com.google.ik_sdk.ads

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import ads2.AdsController
import listeners.AdLoadListener
import ad.render.AdLoadedWrapper

class AdLoadListenerWrapper(
    val screen: String,
    val delegate: AdLoadListener?
) : AdLoadListener {

    override fun onAdLoadFail(error: IKAdError) {
        delegate?.onAdLoadFail(error)
        // The message object is passed as-is, so its text is built only if it is invoked.
        AdsController.runTaggedOn(AdsController.instance, "onAdLoadFail", ScreenErrorMessage(screen, error))
    }

    override fun onAdLoaded(ad: AdLoadedWrapper) {
        delegate?.onAdLoaded(ad)
        AdsController.runTaggedOn(AdsController.instance, "onAdLoaded", ScreenAdLoadedMessage(screen))
    }
}
