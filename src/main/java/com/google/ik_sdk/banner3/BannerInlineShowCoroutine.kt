/*
 * Tries once to load an inline banner for a view through AdLoadController. It checks, in order,
 * that the prepared adapter is enabled, that it holds a usable ad unit and that its network maps
 * to a loader. At the first failed check it reports the error given at construction to the
 * listener and returns. Otherwise the chosen loader runs on AdLoadController's scope, sized to the
 * view, and BannerInlineLoadCallback takes the result.
 */
package com.google.ik_sdk.banner3

import android.content.Context
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.NotificationIconHelper
import com.google.ik_sdk.listener.AdEventTracker
import com.google.ik_sdk.listener.AdShowListener3
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlin.jvm.internal.Ref

internal class BannerInlineShowCoroutine(
    private val context: Context,
    private val error: IKAdError,
    private val dto: IKSdkProdWidgetDetailDto,
    private val bannerListener: AdEventTracker,
    private val listener: AdShowListener3?,
    private val adView: IKWidgetAdViewCore,
    private val placement: String
) {

    suspend fun show() {
        val adapter = AdLoadController.prepareAdapters()

        // Catches a null adapter as well as a null or false enable flag.
        if (adapter?.enable != true) {
            listener?.onAdShowFail(error)
            AdLogger.log("BannerInlineController_", com.google.ik_sdk.banner3.BackupShowFailLogMessage)
            return
        }

        val safeAdapter = adapter
        // Take the "nfx" unit when the flag is set and a config is present, otherwise the first other unit
        val ikAdUnit = (if (NotificationIconHelper.isRunning && AdLoadController.config != null) {
            safeAdapter.adData?.find { it.label == "nfx" }
        } else {
            safeAdapter.adData?.firstOrNull { it.label != "nfx" }
        }) ?: run {
            // This is also reached when adData is null; for example, labels [nfx] with the flag
            // off give no unit and fail here.
            listener?.onAdShowFail(error)
            AdLogger.log("BannerInlineController_", OtherAdInvalidLogMessage)
            return
        }

        val supportedAdTypes = listOf("normal", "adaptive")
        // This start value is overwritten in every branch that yields a loader, so it never
        // reaches a load.
        var adNetwork = AdNetwork.AD_MOB
        val adsDetail = when {
            safeAdapter.adNetwork == AdNetwork.AD_MOB.value -> {
                adNetwork = AdNetwork.AD_MOB
                AdLoadController.getMobLoader()
            }
            safeAdapter.adNetwork == AdNetwork.AD_MANAGER.value -> {
                adNetwork = AdNetwork.AD_MANAGER
                AdLoadController.getManagerLoader()
            }
            // Max and FairBid qualify only with no size set or with a normal or adaptive type; a
            // size whose type is null is rejected.
            safeAdapter.adNetwork == AdNetwork.AD_MAX.value &&
                (dto.adSize == null || dto.adSize?.adType in supportedAdTypes) -> {
                adNetwork = AdNetwork.AD_MAX
                AdLoadController.getMaxLoader()
            }
            safeAdapter.adNetwork == AdNetwork.AD_FAIR_BID.value &&
                (dto.adSize == null || dto.adSize?.adType in supportedAdTypes) -> {
                adNetwork = AdNetwork.AD_FAIR_BID
                AdLoadController.getFairBidLoader()
            }
            else -> null
        }

        adsDetail ?: run {
            listener?.onAdShowFail(error)
            AdLogger.log("BannerInlineController_", BackupShowFailInvalidNetworkLog.instance)
            return
        }

        AdLogger.log("BannerInlineController_", BackupLoadTimeoutLog)

        // Sizes the request from the view's width and height as read at this call. The network
        // goes in a mutable Ref.ObjectRef holder, the form BannerInlineLoadCallback takes it in.
        adsDetail.load(
            AdLoadController.scope,
            context,
            placement,
            ikAdUnit,
            IKSdkViewSize(adView.width, adView.height),
            callback = BannerInlineLoadCallback(
                listener,
                adsDetail,
                placement,
                adView,
                Ref.ObjectRef<AdNetwork>().apply { element = adNetwork },
                bannerListener
            )
        )
    }
}
