package com.google.ik_sdk.banner3

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.listener.AdEventTracker
import com.google.ik_sdk.listener.AdShowListener3
import com.google.ik_sdk.loader.NoNetworkFormat
import kotlinx.coroutines.CoroutineScope

/**
 * The banner format's controller: the stored banner config and the banner loader of each network.
 * No network of this build loads a banner, so every loader is null and no banner is ever held.
 */
object BannerController : NoNetworkFormat() {
    /** The banner config last read from the SDK's cache. */
    @Volatile var config: IKSdkBannerDto? = null

    override suspend fun loadAdapterConfig(): Any? =
        (config ?: AdConfigRepository.getInstance()?.getBanner()?.also { config = it })?.adapters

    /** True when one of the banner loaders holds an ad; [force] doesn't change the answer. */
    suspend fun hasAnyAd(force: Boolean): Boolean = hasAnyLoadedAd(force)

    /** The controller itself, under the name the backup show callbacks reach it by. */
    val typeReference: BannerController get() = this

    /** The scope the backup banner shows run on. */
    val bannerScope: CoroutineScope get() = scope

    /** The widget's banner show under the name the backup flow calls it ([showAd]). */
    fun loadBanner(nameHit: String, view: IKWidgetAdViewCore, detail: IKSdkProdWidgetDetailDto, listener: AdShowListener3) =
        showAd(nameHit, view, detail, listener)

    /**
     * A shown banner failed. No network of this build holds a backup banner, so the failure goes
     * on to the caller's listener.
     */
    fun handleShowFailure(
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
