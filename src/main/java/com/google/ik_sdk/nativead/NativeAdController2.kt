package com.google.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.listener.AdShowListener3
import com.google.ik_sdk.loader.NoNetworkFormat
import kotlinx.coroutines.CoroutineScope

/**
 * The native format's controller: the stored native config and the native loader of each network.
 * No network of this build loads a native ad, so every loader is null and none is ever held.
 */
object NativeAdController2 : NoNetworkFormat() {
    val instance: NativeAdController2 get() = this

    /** The native config last read from the SDK's cache. */
    @Volatile var configDto: IKSdkNativeDto? = null

    override suspend fun loadAdapterConfig(): Any? =
        (configDto ?: AdConfigRepository.getInstance()?.readNative()?.also { configDto = it })?.adapters

    /** True when one of the native loaders holds an ad; [force] doesn't change the answer. */
    suspend fun load(force: Boolean): Boolean = hasAnyLoadedAd(force)

    /** The widget's native show into [adLayout]; the layout is only filled when an ad is shown ([showAd]). */
    fun showAd(nameHit: String, view: IKWidgetAdViewCore, adLayout: IkmWidgetAdLayout, detail: IKSdkProdWidgetDetailDto, listener: AdShowListener3) =
        showAd(nameHit, view, detail, listener)

    /** The same show under the name the backup flow calls it. */
    fun load(nameHit: String, view: IKWidgetAdViewCore, adLayout: IkmWidgetAdLayout, detail: IKSdkProdWidgetDetailDto, listener: AdShowListener3) =
        showAd(nameHit, view, adLayout, detail, listener)

    /** The scope native loads run in ([scope]). */
    val adsScope: CoroutineScope get() = scope

    /** Loads one native ad with the stored config ([loadCurrentAd]). */
    fun loadAd(scope: CoroutineScope, listener: AdLoadListener) = loadCurrentAd(scope, listener)
}
