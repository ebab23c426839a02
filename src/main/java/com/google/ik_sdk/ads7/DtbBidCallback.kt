/*
 * Stores an Amazon DTB bid outcome on AppLovinHelper: the response paired with its arrival time in
 * milliseconds in bannerCache, or the error in bannerError.
 */
package com.google.ik_sdk.ads7

import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdResponse

internal class DtbBidCallback : DTBAdCallback {
    override fun onSuccess(dtbAdResponse: DTBAdResponse) {
        val config = AppLovinHelper.configs
        AppLovinHelper.bannerCache = System.currentTimeMillis() to dtbAdResponse
    }

    override fun onFailure(adError: AdError) {
        AppLovinHelper.bannerError = adError
    }
}
