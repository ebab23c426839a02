/*
 * Empty load listener that RetryingBannerListener hands to BannerController.h.a once an ad has
 * shown.
 */
package com.google.ik_sdk.banner3

import com.google.ik_sdk.s.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError

internal class NoOpAdListenerC : AdLoadListener {
    override fun onAdLoadFail(error: IKAdError) {}
    override fun onAdLoaded() {}
}
