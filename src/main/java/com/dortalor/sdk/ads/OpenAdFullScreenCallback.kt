/*
 * Forwards full-screen events from the shown ad to the open ad's own listener. After a dismissal
 * or a failure to show, it notifies that listener first and then resets the open ad's ad unit id,
 * revenue, network name, listener and loaded data. Afterwards showOpenAd would reject the same
 * object because its ad unit id is blank.
 */
package com.dortalor.sdk.ads

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdFullScreenCallback
import com.dortalor.android.sdk.ads.model.DortaLorAdError
import com.dortalor.android.sdk.ads.model.open.DortaLorOpenAd

internal class OpenAdFullScreenCallback(
    private val openAd: DortaLorOpenAd,
    private val adManager: FullScreenAdManager
) : DortaLorAdFullScreenCallback {

    override fun onAdShowed() {
        openAd.fullScreenAdCallback?.onAdShowed()
    }

    override fun onAdDismissed() {
        openAd.fullScreenAdCallback?.onAdDismissed()
        openAd.adUnitId = ""
        openAd.revenue = 0.0
        openAd.networkName = ""
        openAd.fullScreenAdCallback = null
        openAd.fullScreenAd = null
    }

    override fun onAdFailedToShow(error: DortaLorAdError) {
        openAd.fullScreenAdCallback?.onAdFailedToShow(error)
        openAd.adUnitId = ""
        openAd.revenue = 0.0
        openAd.networkName = ""
        openAd.fullScreenAdCallback = null
        openAd.fullScreenAd = null
    }

    override fun onAdImpression(adId: String) {
        openAd.fullScreenAdCallback?.onAdImpression(adId)
    }

    override fun onAdClicked() {
        openAd.fullScreenAdCallback?.onAdClicked()
    }
}
