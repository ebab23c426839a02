/*
 * Stores a DTB bid outcome in AppLovinHelper slots kept apart from bannerCache: success puts the
 * response with its millisecond arrival time in cachedResponse, failure puts the error in
 * cachedError.
 */
package com.google.ik_sdk.ads7

import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdResponse

internal class DtbSecondBidCallback : DTBAdCallback {
    override fun onSuccess(dtbAdResponse: DTBAdResponse) {
        val config = AppLovinHelper.configs
        AppLovinHelper.cachedResponse = System.currentTimeMillis() to dtbAdResponse
    }

    override fun onFailure(adError: AdError) {
        AppLovinHelper.cachedError = adError
    }
}
