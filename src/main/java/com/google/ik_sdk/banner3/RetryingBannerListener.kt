/*
 * Mirrors RetryingAdListener for BannerController. A show failure launches a ShowBannerTask on
 * Dispatchers.Default with an AdTrackingListener wrapping the delegate, then calls
 * BannerController.h.a with a NoOpAdListenerB for the screen. A successful show goes to the
 * delegate and is followed by the same a call with NoOpAdListenerC. Clicks only pass through. The
 * delegate may be null; shows and clicks are then dropped, while failures still start a task.
 */
package com.google.ik_sdk.banner3

import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.CoroutineUtils
import com.google.ik_sdk.s.AdShowListener3
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers

internal class RetryingBannerListener(
    private val delegate: AdShowListener3?,
    private val screen: String,
    private val retryEnabled: Boolean,
    private val retryCount: Ref.IntRef,
    private val adView: IKWidgetAdViewCore,
    private val itemAds: IKSdkProdWidgetDetailDto
) : AdShowListener3 {

    override fun onAdClick() {
        delegate?.onAdClick()
    }

    override fun onAdShowFail(error: IKAdError) {
        val controller = BannerController.h
        // tryLoad is true only when retry is enabled, the shared count is positive and the error
        // code equals READY_CURRENT_AD. A count of 2 allows two such retries before later failures
        // launch with tryLoad false.
        if (retryEnabled && retryCount.element > 0 && error.code == IKSdkErrorCode.READY_CURRENT_AD.code) {
            BannerType().enabled = false
            BannerType().enabled = false
            AdLogger.d("BannerController", { "showAdNormal" })
            val listener = AdTrackingListener(delegate)
            CoroutineUtils.launchOnDispatcher(
                controller.a, Dispatchers.Default,
                ShowBannerTask(
                    tryLoad = true, delegate = delegate, screen = screen, adView = adView,
                    listener = listener, enable = false, itemAds = itemAds
                )
            )
            // The IntRef is shared, so this decrement is seen by every holder of the same ref.
            retryCount.element--
        } else {
            AdLogger.d("BannerController", { "showAdNormal" })
            val listener = AdTrackingListener(delegate)
            CoroutineUtils.launchOnDispatcher(
                controller.a, Dispatchers.Default,
                ShowBannerTask(
                    tryLoad = false, delegate = delegate, screen = screen, adView = adView,
                    listener = listener, enable = false, itemAds = itemAds
                )
            )
        }
        controller.a(NoOpAdListenerB(), screen)
    }

    override fun onAdShowed(adData: IKSdkBaseLoadedAd) {
        delegate?.onAdShowed(adData)
        BannerController.h.a(NoOpAdListenerC(), screen)
    }
}
