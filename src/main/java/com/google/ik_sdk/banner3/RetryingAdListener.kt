/*
 * Handles show results for the inline banner and decides whether a failed show is retried with a
 * load. On failure it does not tell the delegate directly; it launches LoadAndShowBannerCoroutine
 * on Dispatchers.Default with a BannerTrackingListener around the delegate, then calls
 * AdLoadController.h.a with an EmptyAdLoadListener2 for the screen. A show is forwarded and
 * followed by the same a call with a NoOpAdListener. The retry budget lives in a shared
 * Ref.IntRef, so every listener given the same ref draws on one count.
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

internal class RetryingAdListener(
    private val delegate: AdShowListener3?,
    private val screen: String,
    private val retryEnabled: Boolean,
    private val retryCount: Ref.IntRef,
    private val adView: IKWidgetAdViewCore,
    private val itemAds: IKSdkProdWidgetDetailDto
) : AdShowListener3 {

    override fun onAdClick() { delegate?.onAdClick() }

    override fun onAdShowFail(error: IKAdError) {
        val controller = AdLoadController.h
        // The load-enabled path needs all three: retry switched on, a budget above zero and the
        // READY_CURRENT_AD code. Example: with a count of 1 the first such failure launches with
        // true and drops the count to 0, so the next one takes the else branch with false.
        if (retryEnabled && retryCount.element > 0 && error.code == IKSdkErrorCode.READY_CURRENT_AD.code) {
            BannerInlineType().enabled = false
            AdLogger.d("BannerInlineController_", ShowAdNormalLogB)
            val listener = BannerTrackingListener(delegate)
            CoroutineUtils.launchOnDispatcher(
                controller.a, Dispatchers.Default,
                LoadAndShowBannerCoroutine(itemAds, true, delegate, screen, adView, listener, false)
            )
            retryCount.element--
        } else {
            AdLogger.d("BannerInlineController_", ShowAdNormalLogB)
            val listener = BannerTrackingListener(delegate)
            CoroutineUtils.launchOnDispatcher(
                controller.a, Dispatchers.Default,
                LoadAndShowBannerCoroutine(itemAds, false, delegate, screen, adView, listener, false)
            )
        }
        // Runs after either branch, so it follows every show failure.
        controller.a(EmptyAdLoadListener2(), screen)
    }

    override fun onAdShowed(adData: IKSdkBaseLoadedAd) {
        delegate?.onAdShowed(adData)
        AdLoadController.h.a(NoOpAdListener(), screen)
    }
}
