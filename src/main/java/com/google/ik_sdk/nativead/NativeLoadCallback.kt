/*
 * Receives the result of a backup load started by loadAdWorker. On success it shows the ad through
 * the template given at construction, wrapping the caller's listener. With no template it cancels
 * the controller's job, records AD_NETWORK_NULL and reports failure. A load failure is logged and
 * forwarded as a show failure.
 */
package com.google.ik_sdk.nativead

import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.callback.AdEventTracker
import com.google.ik_sdk.callback.AdLoadListener
import com.google.ik_sdk.callback.AdShowListener3
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import kotlin.jvm.internal.Ref

private const val TAG = "IKNativeController_"

class NativeLoadCallback(
    private val adShowListener: AdShowListener3?,
    private val controller: NativeAdShowTemplate?,
    private val adUnitId: String,
    private val adView: IKWidgetAdViewCore,
    private val adLayout: IkmWidgetAdLayout,
    private val adNetworkRef: Ref.ObjectRef<AdNetwork>,
    private val adEventTracker: AdEventTracker
) : AdLoadListener {

    override fun onAdLoaded() {
        AdLogger.log(TAG, BackupLoadAndShowLoadedLog)

        val controller = controller
        val adUnitId = adUnitId
        val adView = adView
        val adLayout = adLayout
        // Read when the callback runs, so it carries whichever network loadAdWorker set in the
        // shared Ref.
        val network = adNetworkRef.element
        val adEventTracker = adEventTracker
        val adShowListener = adShowListener
        if (controller == null) {
            AdController2.instance.cancelJob(null)

            val errorCode = IKSdkErrorCode.AD_NETWORK_NULL
            val error = IKAdError(errorCode.code, errorCode.message)

            // This callback holds no placement, so the failure is tracked under "unknown".
            adEventTracker.trackShowFail(
                network.value,
                adUnitId,
                "unknown",
                error
            )
            AdLogger.log(TAG, ShowFailLogMessage(error))

            adShowListener?.onAdShowFail(error)
        } else {
            AdLogger.log(TAG, ShowAvailableAdLogMessage)
            // The show runs in the controller's shared scope, not in the scope of the worker that
            // started the load.
            controller.launchShowAd(
                AdController2.instance.scope,
                adUnitId,
                adView,
                adLayout,
                adEventTracker,
                NativeAdListenerWrapper(adShowListener)
            )
        }
    }

    /**
     * No retry happens here; a failed backup load ends the flow for the caller.
     */
    override fun onAdLoadFail(error: IKAdError) {
        AdLogger.log(TAG, LogLoadBackupFail(error))
        adShowListener?.onAdShowFail(error)
    }
}
