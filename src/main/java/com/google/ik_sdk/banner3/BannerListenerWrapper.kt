/*
 * Wraps an optional AdShowListener3 so each show failure or success is logged under the
 * BannerController tag before the same callback reaches the delegate; clicks are forwarded without
 * logging. With a null delegate the callbacks are only logged and then dropped.
 */
package com.google.ik_sdk.banner3

import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.loader.JobUtils
import com.google.ik_sdk.listener.AdShowListener3
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import kotlinx.coroutines.Job

internal class BannerListenerWrapper(
    private val delegate: AdShowListener3?
) : AdShowListener3 {

    private val job: Job? = null

    override fun onAdShowFail(error: IKAdError) {
        AdLogger.log("BannerController", BackupShowFailMessage(error))
        delegate?.onAdShowFail(error)
        JobUtils.cancelJob(job)
    }

    override fun onAdShowed(adData: IKSdkBaseLoadedAd) {
        AdLogger.log("BannerController", BackupShownMessage)
        delegate?.onAdShowed(adData)
        JobUtils.cancelJob(job)
    }

    override fun onAdClick() {
        delegate?.onAdClick()
    }
}
