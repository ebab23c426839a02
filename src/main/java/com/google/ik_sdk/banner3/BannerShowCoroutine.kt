/*
 * Tries once to load a banner through BannerController for a given view. A disabled adapter, a
 * missing ad unit or an unmapped network reports the error given at construction to the listener
 * and stops. Unlike the inline path, it accepts these networks with no size check and also
 * supports AD_IK. It passes no view size and gives BannerLoadCallback the network value directly.
 */
package com.google.ik_sdk.banner3

import android.content.Context
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.NotificationIconHelper
import com.google.ik_sdk.listener.AdEventTracker
import com.google.ik_sdk.listener.AdShowListener3
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore

internal class BannerShowCoroutine(
    private val listener: AdShowListener3?,
    private val error: IKAdError,
    private val context: Context,
    private val placement: String,
    private val adView: IKWidgetAdViewCore,
    private val bannerListener: AdEventTracker
) {

    suspend fun show() {
        val adapter = BannerController.prepareAdapters()
        // A null adapter and a null or false enable flag both fail here.
        if (adapter?.enable != true) {
            listener?.onAdShowFail(error)
            AdLogger.log("BannerController", BackupShowFailLog.instance)
            return
        }

        val safeAdapter = adapter
        // Take the "nfx" unit when the flag is set and a config is present, otherwise the first other unit
        val ikAdUnit = (if (NotificationIconHelper.isRunning && BannerController.config != null) {
            // With the flag on and a config present, only an nfx unit qualifies; for example,
            // labels [a, b] give null and fail.
            safeAdapter.adData?.find { it.label == "nfx" }
        } else {
            safeAdapter.adData?.firstOrNull { it.label != "nfx" }
        }) ?: run {
            // Reports the failure without a log line, including when adData is null.
            listener?.onAdShowFail(error)
            return
        }

        // Replaced in every branch that returns a loader; the else branch ends at the null check
        // below.
        var adNetwork = AdNetwork.AD_MOB
        val adsDetail = when (safeAdapter.adNetwork) {
            AdNetwork.AD_MOB.value -> { adNetwork = AdNetwork.AD_MOB; BannerController.getMobAds() }
            AdNetwork.AD_MANAGER.value -> {
                adNetwork = AdNetwork.AD_MANAGER
                BannerController.getManagerAds()
            }
            AdNetwork.AD_IK.value -> { adNetwork = AdNetwork.AD_IK; BannerController.getIkAds() }
            AdNetwork.AD_MAX.value -> { adNetwork = AdNetwork.AD_MAX; BannerController.getMaxAds() }
            AdNetwork.AD_FAIR_BID.value -> { adNetwork = AdNetwork.AD_FAIR_BID; BannerController.getFairBidAds() }
            else -> null
        }

        adsDetail ?: run {
            listener?.onAdShowFail(error)
            AdLogger.log("BannerController", BackupShowFailInvalidNetworkLogAlt.instance)
            return
        }

        AdLogger.log("BannerController", BackupLoadTimeoutLogAlt.instance)

        adsDetail.load(
            BannerController.scope,
            context,
            placement,
            ikAdUnit,
            null,
            callback = BannerLoadCallback(listener, adsDetail, placement, adView, adNetwork, bannerListener)
        )
    }
}
