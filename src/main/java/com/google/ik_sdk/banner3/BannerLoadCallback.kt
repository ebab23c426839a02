/*
 * Handles the end of a backup banner load for BannerController. A failed load is logged and passed
 * on to the optional listener as a show failure. A successful load reads the current ad network
 * from the shared reference and works inside the controller. With a loader, it loads the ad into
 * the view on bannerScope and wraps the listener in BannerListenerWrapper. With no loader, it
 * calls cancelJob with null, tracks an AD_NETWORK_NULL error under the script name unknown and
 * reports a show failure.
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

class BannerLoadCallback(val listener: AdShowListener3?,
                         val loader: BannerAdLoader?,
                         val screen: String,
                         val adView: IKWidgetAdViewCore,
                         val adNetworkRef: Ref.ObjectRef<AdNetwork>,
                         val trackingListener: AdEventTracker
) : AdLoadListener {
    override fun onAdLoaded() {
        AdLogger.log(tag = "BannerController", message = BackupLoadedLog)
        val aN = adNetworkRef.element
        // Running inside the controller gives access to its cancelJob and bannerScope.
        BannerController.typeReference.run {
            AdLogger.log(tag = "BannerController", message = ShowAdNetworkBackupLog)
            if (loader == null) {
                // No loader for the network: report the failure instead of showing
                cancelJob(null)
                val code = IKSdkErrorCode.AD_NETWORK_NULL
                val actualError = IKAdError(code.code, code.message)
                trackingListener.trackError(aN.value, screen, "unknown", actualError)
                AdLogger.log(
                    tag = "BannerController",
                    message = ShowAdNetworkBackupFailLog2(actualError))
                listener?.onAdShowFail(actualError)
                // Because run is inline, this returns from onAdLoaded itself, so the load below is
                // skipped.
                return
            }
            AdLogger.log(tag = "BannerController", message = ShowAvailableAdLog4)
            loader.load(
                bannerScope,
                screen,
                adView,
                trackingListener,
                BannerListenerWrapper(listener)
            )
        }
    }

    /**
     * Failure reporting here goes only to the listener; nothing is tracked for a failed load.
     */
    override fun onAdLoadFail(error: IKAdError) {
        AdLogger.log(tag = "BannerController", message = BackupLoadFailLogAlt(error))
        listener?.onAdShowFail(error)
    }

}
