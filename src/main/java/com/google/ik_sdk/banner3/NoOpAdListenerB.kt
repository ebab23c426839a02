/*
 * Load listener that ignores both callbacks; RetryingBannerListener passes it after each show
 * failure.
 */
package com.google.ik_sdk.banner3

import com.google.ik_sdk.s.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError

internal class NoOpAdListenerB : AdLoadListener {
    override fun onAdLoadFail(error: IKAdError) {}
    override fun onAdLoaded() {}
}
