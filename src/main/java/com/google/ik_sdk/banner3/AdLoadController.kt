package com.google.ik_sdk.banner3

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.listener.AdShowListener3
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.loader.JobUtils
import com.google.ik_sdk.loader.NoNetworkFormat

/**
 * The inline banner format's controller: the stored inline-banner config and the loader of each
 * network. No network of this build loads an inline banner, so every loader is null.
 */
object AdLoadController : NoNetworkFormat() {
    /** The inline-banner config last read from the SDK's cache. */
    @Volatile var config: IKSdkBannerInlineDto? = null

    override suspend fun loadAdapterConfig(): Any? =
        (config ?: AdConfigRepository.getInstance()?.getInlineBanner()?.also { config = it })?.adapters

    /** Starts a load of inline banners with the stored config ([loadCurrentAd]); the result is only logged. */
    fun loadAds() = loadCurrentAd(scope, object : AdLoadListener {
        override fun onAdLoaded() {
            JobUtils.log("loadAds") { "loaded" }
        }

        override fun onAdLoadFail(error: IKAdError) {
            JobUtils.log("loadAds") { "failed $error" }
        }
    })

    /** The widget's inline-banner show under the name the backup flow calls it ([showAd]). */
    fun load(nameHit: String, view: IKWidgetAdViewCore, detail: IKSdkProdWidgetDetailDto, listener: AdShowListener3) =
        showAd(nameHit, view, detail, listener)
}
