/*
 * Load listener that ignores both callbacks; ShowAdCallback registers it for a screen after a show
 * fails.
 */
package com.google.ik_sdk.consent

import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError

internal class NoOpFirstAdsListener : AdLoadListener {
    override fun onAdLoadFail(error: IKAdError) {}

    override fun onAdLoaded() {}
}
