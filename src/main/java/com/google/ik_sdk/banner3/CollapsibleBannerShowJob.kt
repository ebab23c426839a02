/*
 * Tries to show a collapsible banner through the collapse adapter that AdCollapseController holds.
 * It checks the adapter, then picks an ad unit, then picks a loader for the adapter's network, and
 * hands the whole request to that loader. If any of these steps finds nothing usable, the job
 * reports the constructor-supplied error to the optional show listener, logs why, and stops. The
 * job keeps no state of its own beyond its constructor arguments.
 */
package com.google.ik_sdk.banner3

import android.content.Context
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.NotificationIconHelper
import com.google.ik_sdk.s.AdEventTracker
import com.google.ik_sdk.s.AdShowListener3
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore

/**
 * Holds everything one show attempt needs; error is not built here but reused as the failure
 * reported at every exit.
 */
internal class CollapsibleBannerShowJob(
    private val context: Context,
    private val error: IKAdError,
    private val widgetDetail: IKSdkProdWidgetDetailDto,
    private val widgetCallback: AdEventTracker,
    private val showListener: AdShowListener3?,
    private val adView: IKWidgetAdViewCore,
    private val placement: String,
) {
    suspend fun run() {
        val adapter = AdCollapseController.findCollapseAdapter()
        // A missing adapter and a disabled adapter are handled the same way.
        if (adapter == null || !adapter.enable) {
            showListener?.onAdShowFail(error)
            AdLogger.log("IKBannerCollapseC", CollapseAdapterDisabledLog)
            return
        }
        // By default the first ad unit whose label is not "nfx" is used; units keep their list
        // order.
        var adUnit = adapter.adData?.firstOrNull { it.label != "nfx" }
        // When both conditions hold, the choice switches to the first "nfx" unit. If there is
        // none, the job fails below even if a non-"nfx" unit existed.
        if (NotificationIconHelper.isRunning && AdCollapseController.lastDto != null) {
            adUnit = adapter.adData?.firstOrNull { it.label == "nfx" }
        }
        if (adUnit == null) {
            showListener?.onAdShowFail(error)
            AdLogger.log("IKBannerCollapseC", CollapseAdUnitMissingLog)
            return
        }
        // Only the AdMob and Ad Manager network values map to a loader; any other value, or a
        // loader state still holding null, ends in the failure branch.
        val loader: CollapsibleBannerLoader? = when (adapter.adNetwork) {
            AdNetwork.AD_MOB.value -> AdCollapseController.adMobState.value
            AdNetwork.AD_MANAGER.value -> AdCollapseController.adManagerBanner.value
            else -> null
        }
        if (loader == null) {
            showListener?.onAdShowFail(error)
            AdLogger.log("IKBannerCollapseC", CollapseLoaderMissingLog)
            return
        }
        // From here, loading, showing and any later callbacks are left to the loader.
        loader.loadAd(context, adUnit, widgetDetail, adView, placement, widgetCallback, showListener)
    }
}
