/*
 * Receives Amazon DTB bid results but, unlike the sibling callbacks, writes no AppLovinHelper
 * state on success or failure.
 */
package com.google.ik_sdk.ads7

import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdResponse

internal class DtbBidLogCallback : DTBAdCallback {
    override fun onSuccess(dtbAdResponse: DTBAdResponse) {
        val config = AppLovinHelper.configs
        val delta = System.currentTimeMillis()
    }

    override fun onFailure(adError: AdError) {
        val config = AppLovinHelper.configs
    }
}
