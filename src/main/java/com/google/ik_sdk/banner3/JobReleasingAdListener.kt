/*
 * Wraps an optional show listener for the backup network path. Failures and shows are logged under
 * the BannerInlineController_ tag, passed to the delegate if one exists, and then
 * JobUtils.cancelJob is called with job. Clicks are only forwarded, with no log and no cancel.
 */
package com.google.ik_sdk.banner3

import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.loader.JobUtils
import com.google.ik_sdk.s.AdShowListener3
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import kotlinx.coroutines.Job

internal class JobReleasingAdListener(private val delegate: AdShowListener3?) : AdShowListener3 {
    private val job: Job? get() = null

    override fun onAdClick() { delegate?.onAdClick() }

    /**
     * Logging and forwarding come before the cancel call, so the delegate receives the failure
     * first.
     */
    override fun onAdShowFail(error: IKAdError) {
        AdLogger.d("BannerInlineController_", { "showAdNetworkBackup_ onAdShowFail_ $error" })
        delegate?.onAdShowFail(error)
        JobUtils.cancelJob(job)
    }

    override fun onAdShowed(adData: IKSdkBaseLoadedAd) {
        AdLogger.d("BannerInlineController_", { "showAdNetworkBackup_ showAvailableAd" })
        delegate?.onAdShowed(adData)
        JobUtils.cancelJob(job)
    }
}
