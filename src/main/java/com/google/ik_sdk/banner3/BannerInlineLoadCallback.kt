/*
 * Handles the end of an inline banner load. A failed load is logged and passed to the optional
 * listener as a show failure. A successful load reads the ad network from the shared reference and
 * then takes one of two paths. With a loader, it loads the ad into the view on the controller's
 * ioScope and wraps the listener in JobReleasingAdListener. With no loader, it calls cancelJob
 * with null, tracks an AD_NETWORK_NULL error and reports that error as a show failure.
 */
package com.google.ik_sdk.banner3

import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.listener.AdEventTracker
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.listener.AdShowListener3
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlin.jvm.internal.Ref

class BannerInlineLoadCallback(
    val listener: AdShowListener3?,
    val loader: BannerAdLoader?,
    val screen: String,
    val adView: IKWidgetAdViewCore,
    val adNetworkRef: Ref.ObjectRef<AdNetwork>,
    val trackingListener: AdEventTracker
) : AdLoadListener {
    override fun onAdLoadFail(error: IKAdError) {
        AdLogger.log(tag = "BannerInlineController_", message = BackupLoadFailLog(error))
        listener?.onAdShowFail(error)
    }

    override fun onAdLoaded() {
        AdLogger.log(tag = "BannerInlineController_", message = BannerInlineLoadedLog)
        // The network is read when the load completes, so a value placed in the shared reference
        // after construction is the one used.
        val aN = adNetworkRef.element
        val loaderRef = loader
        if (loaderRef == null) {
            // No loader for the network: report the failure instead of showing
            AdLoadController.typeReference.cancelJob(null)
            // The error is built from the code's own code and message, so tracking and the
            // listener both receive the same IKAdError.
            val code = IKSdkErrorCode.AD_NETWORK_NULL
            val actualError = IKAdError(code.code, code.message)
            trackingListener.trackError(aN.value, screen, "unknown", actualError)
            AdLogger.log(
                tag = "BannerInlineController_",
                message = BackupShowFailLog2(actualError))
            listener?.onAdShowFail(actualError)
            return
        }
        AdLoadController.typeReference.run {
            AdLogger.log(tag = "BannerInlineController_", message = ShowAvailableAdLog3)
            // Runs inside the controller so that its ioScope is the scope handed to the loader.
            loaderRef.load(
                ioScope, screen, adView, trackingListener, JobReleasingAdListener(listener)
            )
        }
    }

}
