package com.google.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.google.ik_sdk.admob.AdMobNativeAdapter
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.listener.AdEventTracker
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.listener.AdShowListener3
import com.google.ik_sdk.loader.AdLoader2
import com.google.ik_sdk.loader.NoNetworkFormat
import kotlinx.coroutines.CoroutineScope

/**
 * The native format's controller: the stored native config and the native loader of each network.
 * AdMob is the network that loads native ads here; the other loaders are null.
 */
object NativeAdController2 : NoNetworkFormat() {
    private val adMobNative = AdMobNativeAdapter()
    override val adMobAd: AdLoader2 get() = adMobNative

    val instance: NativeAdController2 get() = this

    /** The native config last read from the SDK's cache. */
    @Volatile var configDto: IKSdkNativeDto? = null

    override suspend fun loadAdapterConfig(): Any? =
        (configDto ?: AdConfigRepository.getInstance()?.readNative()?.also { configDto = it })?.adapters

    /** True when one of the native loaders holds an ad; [force] doesn't change the answer. */
    suspend fun load(force: Boolean): Boolean = hasAnyLoadedAd(force)

    /**
     * The widget's native for [nameHit]: loads one when none is held, then shows it in [view] through
     * [adLayout] ([AdMobNativeAdapter.launchShowAd]); a failed load reaches [listener] as the show failure.
     */
    fun showAd(nameHit: String, view: IKWidgetAdViewCore, adLayout: IkmWidgetAdLayout, detail: IKSdkProdWidgetDetailDto, listener: AdShowListener3) =
        showAd(scope, object : AdLoadListener {
            override fun onAdLoaded() = adMobNative.launchShowAd(view.uiScope, nameHit, view, adLayout, AdEventTracker(), listener)

            override fun onAdLoadFail(error: IKAdError) = listener.onAdShowFail(error)
        })

    /** The same show under the name the backup flow calls it. */
    fun load(nameHit: String, view: IKWidgetAdViewCore, adLayout: IkmWidgetAdLayout, detail: IKSdkProdWidgetDetailDto, listener: AdShowListener3) =
        showAd(nameHit, view, adLayout, detail, listener)

    /** The scope native loads run in ([scope]). */
    val adsScope: CoroutineScope get() = scope

    /** Loads one native ad with the stored config ([loadCurrentAd]). */
    fun loadAd(scope: CoroutineScope, listener: AdLoadListener) = loadCurrentAd(scope, listener)
}
