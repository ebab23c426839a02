/*
 * Load listener that ignores both callbacks; ShowAdCallback registers it for a screen after an ad
 * shows.
 */
package com.google.ik_sdk.consent

import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError

internal class NoOpAdLoadListener : AdLoadListener {
    override fun onAdLoadFail(error: IKAdError) { }

    override fun onAdLoaded() { }
}
