/*
 * Wraps an optional show listener for one banner placement. Clicks pass straight through. On
 * either show outcome the event is logged and the given job is cancelled. A failure goes with the
 * placement, dto and view to BannerController.handleShowFailure instead of straight to the
 * listener.
 */
package com.google.ik_sdk.banner3

import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.listener.AdShowListener3
import com.google.ik_sdk.loader.JobUtils
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlinx.coroutines.Job

internal class BannerAdCallbackWrapper(
    private val listener: AdShowListener3?,
    private val job: Job,
    private val placement: String,
    private val dto: IKSdkProdWidgetDetailDto,
    private val adView: IKWidgetAdViewCore,
    private val bannerListener: AdTrackingListener
) : AdShowListener3 {

    override fun onAdClick() {
        listener?.onAdClick()
    }

    override fun onAdShowFail(error: IKAdError) {
        AdLogger.log("BannerController", ShowAdNetworkFailLog(error))
        JobUtils.cancelJob(job)
        // Whether the listener hears of the failure is left to handleShowFailure, which receives
        // it.
        BannerController.handleShowFailure(placement, dto, adView, error, listener, bannerListener)
    }

    override fun onAdShowed(adData: IKSdkBaseLoadedAd) {
        AdLogger.log("BannerController", AdShowedLog)
        listener?.onAdShowed(adData)
        JobUtils.cancelJob(job)
    }
}
