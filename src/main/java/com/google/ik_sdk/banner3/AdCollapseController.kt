package com.google.ik_sdk.banner3

import callback.AdShowCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.listener.AdShowListener3
import com.google.ik_sdk.loader.NoNetworkFormat

/**
 * The collapsible banner format's controller: the stored collapse-banner config and the loader of
 * each network. No network of this build loads a collapsible banner, so every loader is null.
 */
object AdCollapseController : NoNetworkFormat() {
    /** The collapse-banner config last read from the SDK's cache. */
    @Volatile var config: IKSdkBannerCollapseDto? = null

    override suspend fun loadAdapterConfig(): Any? =
        (config ?: AdConfigRepository.getInstance()?.readInlineCollapseBanner()?.also { config = it })?.adapters

    /**
     * The backup flow's collapsible-banner show ([showAd]) reporting to a publisher [callback]: a
     * shown ad is bound to [view] before the callback hears of it.
     */
    fun load(nameHit: String, view: IKWidgetAdViewCore, detail: IKSdkProdWidgetDetailDto, callback: AdShowCallback) =
        showAd(nameHit, view, detail, object : AdShowListener3 {
            override fun onAdShowed(adData: IKSdkBaseLoadedAd) {
                IKWidgetAdViewCore.bindLoadedAd(view, adData)
                callback.onAdShowed()
            }

            override fun onAdShowFail(error: IKAdError) = callback.onAdShowFail(error)

            override fun onAdClick() = callback.onAdClick()
        })
}
