/*
 * Load listener whose callbacks do nothing, for callers that must pass one but ignore outcomes.
 */
package com.google.ik_sdk.banner3

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.google.ik_sdk.listener.AdLoadListener

internal class EmptyAdLoadListener : AdLoadListener {
    override fun onAdLoaded() {
    }

    override fun onAdLoadFail(error: IKAdError) {
    }
}
