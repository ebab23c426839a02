/*
 * Load listener whose success and failure callbacks do nothing; RetryingAdListener passes it after
 * a successful show.
 */
package com.google.ik_sdk.banner3

import com.google.ik_sdk.s.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError

internal class NoOpAdListener : AdLoadListener {
    override fun onAdLoadFail(error: IKAdError) {}
    override fun onAdLoaded() {}
}
