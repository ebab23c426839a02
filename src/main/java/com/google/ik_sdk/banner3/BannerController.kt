package com.google.ik_sdk.banner3

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.listener.AdEventTracker
import com.google.ik_sdk.listener.AdShowListener3
import com.google.ik_sdk.admob.AdMobBannerAdapter2
import com.google.ik_sdk.admob.ShowBannerAdCoroutine
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.loader.AdLoader2
import com.google.ik_sdk.loader.NoNetworkFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The banner format's controller: the stored banner config and the banner loader of each network.
 * AdMob is the network that loads banners here; the other loaders are null.
 */
object BannerController : NoNetworkFormat() {
    private val adMobBanner = AdMobBannerAdapter2()
    override val adMobAd: AdLoader2 get() = adMobBanner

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

    /**
     * The widget's banner for [nameHit]: loads one when none is held, then shows it in [view]
     * ([ShowBannerAdCoroutine]); a failed load reaches [listener] as the show failure.
     */
    override fun showAd(nameHit: String, view: IKWidgetAdViewCore, detail: IKSdkProdWidgetDetailDto, listener: AdShowListener3) {
        showAd(scope, object : AdLoadListener {
            override fun onAdLoaded() {
                view.uiScope.launch(Dispatchers.Main) {
                    ShowBannerAdCoroutine(adMobBanner, AdEventTracker(), nameHit, nameHit, view, listener).run()
                }
            }

            override fun onAdLoadFail(error: IKAdError) = listener.onAdShowFail(error)
        })
    }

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
