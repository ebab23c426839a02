/*
 * Wraps an outer show listener for an inline banner and ties each show outcome to a job. A click
 * is passed straight on. A failure is logged, the job is cancelled, and the error goes to the
 * controller's handleShowFail along with the script name, widget detail, ad view, listener and
 * tracker. A successful show is reported to the outer listener before the job is cancelled.
 */
package com.google.ik_sdk.banner3

import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.listener.AdEventTracker
import com.google.ik_sdk.listener.AdShowListener3
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlinx.coroutines.Job

class BannerInlineShowCallback(
    val listener: AdShowListener3?,
    val job: Job,
    val scriptName: String,
    val widgetDetail: IKSdkProdWidgetDetailDto,
    val adView: IKWidgetAdViewCore,
    trackingListener: BannerTrackingListener
) : AdShowListener3 {
    /**
     * The constructor takes the narrower BannerTrackingListener, but the field exposes it as the
     * base AdEventTracker.
     */
    val trackingListener: AdEventTracker = trackingListener

    override fun onAdClick() {
        listener?.onAdClick()
    }

    override fun onAdShowFail(error: IKAdError) {
        AdLogger.log(tag = "BannerInlineController_", message = ShowFailLogLambda(error))
        AdLoadController.typeReference.cancelJob(job)
        // Hands the failure over to the controller, which decides on a backup ad
        AdLoadController.typeReference.handleShowFail(
            scriptName, widgetDetail, adView, error, listener, trackingListener
        )
    }

    override fun onAdShowed(adData: IKSdkBaseLoadedAd) {
        AdLogger.log(tag = "BannerInlineController_", message = ShowAdNetworkOnAdShowedLog.instance)
        listener?.onAdShowed(adData)
        // The job is cancelled only after the listener has been told of the show.
        AdLoadController.typeReference.cancelJob(job)
    }
}
