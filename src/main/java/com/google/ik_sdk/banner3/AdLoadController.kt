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
import com.google.ik_sdk.listener.AdEventTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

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

    /** The controller itself, under the name the inline show callbacks reach it by. */
    val typeReference: AdLoadController get() = this

    /** The scope the backup inline-banner shows run on. */
    val ioScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The inline-banner loader the backup load asks ([load] with its [params]): the controller itself. */
    val inlineLoader: AdLoadController get() = this

    /** The scope a load through [inlineLoader] runs on. */
    val params: CoroutineScope get() = scope

    /** Loads inline banners on [scope] with the stored config ([loadCurrentAd]); [listener] hears the result. */
    fun load(scope: CoroutineScope, listener: AdLoadListener) = loadCurrentAd(scope, listener)

    /**
     * A shown inline banner failed. No network of this build holds a backup inline banner, so the
     * failure goes on to the caller's listener.
     */
    fun handleShowFail(
        placement: String,
        detail: IKSdkProdWidgetDetailDto,
        view: IKWidgetAdViewCore,
        error: IKAdError,
        listener: AdShowListener3?,
        tracker: AdEventTracker,
    ) {
        listener?.onAdShowFail(error)
    }
}
