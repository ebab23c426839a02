/*
 * Forwards app-open ad load outcomes to an optional callback, then logs each under the
 * "loadAppOpenAd" tag on AdsController's instance.
 */
package com.google.ik_sdk.ads

import ads2.AdsController
import callback.AdLoadCallback
import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError

class AppOpenAdLoadListener(
    private val listener: AdLoadCallback?,
) : AdLoadListener {

    /**
     * A null listener skips only the callback; the failure is still logged with its error.
     */
    override fun onAdLoadFail(error: IKAdError) {
        listener?.reportLoadFailure(error)
        AdsController.run {
            runTaggedOn(AdsController.instance, "loadAppOpenAd", AdLoadFailLog(error = error))
        }
    }

    override fun onAdLoaded() {
        listener?.reportLoaded()
        AdsController.run {
            runTaggedOn(AdsController.instance, "loadAppOpenAd", InterstitialAdListener)
        }
    }
}
