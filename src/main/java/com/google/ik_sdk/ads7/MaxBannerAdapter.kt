/*
 * Adapts AppLovin MAX banners to the SDK's BaseAdapter. Loading goes through the base class when
 * AppLovinHelper is initialized; otherwise it is handed to DelayedShowRoutine. The network request
 * itself runs in LoadBannerAdCoroutine on Dispatchers.Default. Both banner entry points launch
 * cached-ad coroutines on the main thread. Showing puts the loaded MaxAdView into the widget
 * layout and reports the outcome. Paid events go to both Adjust and the analytics tracker, and
 * resolveAdSize turns widget size config into pixels.
 */
package com.google.ik_sdk.ads7

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.google.ik_sdk.banner3.BannerAdLoader
import com.google.ik_sdk.banner3.BannerInlineShowCallback
import com.google.ik_sdk.banner3.BannerTrackingListener
import com.google.ik_sdk.ads4.CoroutineUtils
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.adapter.BaseAdapter
import com.google.ik_sdk.listener.AdEventTracker
import com.google.ik_sdk.callback.AdLoadCallback
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.listener.AdShowListener3
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MaxBannerAdapter : BaseAdapter(AdNetwork.AD_MAX) {

    override fun loadAd(
        coroutineScope: CoroutineScope,
        dto: IKAdapterDto,
        listener: AdLoadListener,
    ) {
        // When the flag is false, nothing loads now; the same arguments are passed to
        // DelayedShowRoutine as a launched job.
        if (AppLovinHelper.initialized) {
            super.loadAd(coroutineScope, dto, listener)
        } else {
            CoroutineUtils.launchJob(coroutineScope, DelayedShowRoutine(this, coroutineScope, dto, listener))
        }
    }

    /**
     * Determine the size in px for a MREC banner from the ad size config.
     *
     * Strategy:
     *   1. Use [AdConfigRepository.findProdWidgetDetail] if [screen] is known.
     *   2. Otherwise take the first widget with [IKAdFormat.MREC] that has an ad size.
     *   3. If no ad size is found, return the 320×250 dp default.
     *
     * @param screen  Showing screen name, can be null.
     */
    suspend fun resolveAdSize(
        context: Context,
        viewSize: IKSdkViewSize?,
        screen: String?,
    ): Pair<Int, Int> {
        // Without a repository there is no size config, so the 320×250 dp default is returned.
        val repo = AdConfigRepository.getInstance() ?: return sizeOrDefault(context)

        // A non-null screen with no widget detail goes straight to the default and does not fall
        // back to the MREC search.
        val adSize = (if (screen != null) {
            repo.findProdWidgetDetail(screen)?.adSize
        } else {
            // Without a screen, use the first MREC widget that has an ad size.
            repo.getProdWidget()?.data
                ?.firstOrNull { it.adFormat == IKAdFormat.MREC.value && it.adSize != null }
                ?.adSize
        }) ?: return sizeOrDefault(context)

        // Any Exception thrown inside the branches is turned into the default size.
        return try {
            // Each branch reads only the fields its type needs. For example, "manual" with 300×250
            // dp at density 2 gives (600, 500), and a zero or null side gives the default.
            when (adSize.adType) {
                "manual" -> {
                    val w = adSize.width ?: 0
                    val h = adSize.height ?: 0
                    if (w > 0 && h > 0) sizeOrDefault(
                        context,
                        AppLovinSdkUtils.dpToPx(context, w),
                        AppLovinSdkUtils.dpToPx(context, h)
                    )
                    else sizeOrDefault(context)
                }

                "manual_width" -> {
                    // The configured width only decides whether to continue. The result takes its
                    // width from the second value of BannerAdLoader.getScreenInfo and its height
                    // from the 250 dp default.
                    val comparableMax = adSize.width ?: 0
                    if (comparableMax == 0) return sizeOrDefault(context)
                    // sizeOrDefault never returns null, so getOrNull is null only when
                    // getScreenInfo throws.
                    runCatching {
                        sizeOrDefault(
                            context,
                            BannerAdLoader.getScreenInfo(context).second.toInt()
                        )
                    }.getOrNull() ?: sizeOrDefault(context)
                }

                "manual_height" -> {
                    // Here the width comes from the screen info, and the height is the configured
                    // dp value converted to px.
                    val h = adSize.height ?: 0
                    if (h <= 0) return sizeOrDefault(context)
                    runCatching {
                        sizeOrDefault(
                            context,
                            BannerAdLoader.getScreenInfo(context).second.toInt(),
                            AppLovinSdkUtils.dpToPx(context, h)
                        )
                    }.getOrNull() ?: sizeOrDefault(context)
                }

                "manual_height_with_ad_width" -> {
                    // viewSize.width is used as given with no dp conversion, while the height is
                    // converted. For example, width 1080 and height 50 dp at density 3 give (1080,
                    // 150).
                    val h = adSize.height ?: 0
                    val w = viewSize?.width ?: 0
                    if (h == 0 || w == 0) return sizeOrDefault(context)
                    runCatching {
                        sizeOrDefault(context, w, AppLovinSdkUtils.dpToPx(context, h))
                    }.getOrNull() ?: sizeOrDefault(context)
                }

                "view_width" -> {
                    // Only the width is taken from the view; the height stays at the 250 dp
                    // default.
                    val w = viewSize?.width ?: 0
                    if (w == 0) sizeOrDefault(context) else sizeOrDefault(context, w)
                }

                "view_size" -> {
                    // Both view sides must be non-zero. They are passed through as they are, and
                    // sizeOrDefault still replaces a negative side.
                    val w = viewSize?.width ?: 0
                    val h = viewSize?.height ?: 0
                    if (w == 0 || h == 0) sizeOrDefault(context)
                    else sizeOrDefault(context, w, h)
                }

                "normal", "adaptive" -> sizeOrDefault(context)
                else                 -> sizeOrDefault(context)
            }
        } catch (_: Exception) {
            sizeOrDefault(context)
        }
    }

    /**
     * Each paid event from the MAX ad is reported with the screen captured when the listener was
     * made.
     */
    fun createRevenueListener(screen: String): MaxAdRevenueListener =
        MaxAdRevenueListener { ad ->
            trackAdRevenue(this, screen, ad)
        }

    /**
     * Revenue is reported twice: to Adjust under source "applovin_max_sdk" in USD, and to the
     * analytics tracker tagged "banner_inline".
     */
    private fun trackAdRevenue(adapter: MaxBannerAdapter, screen: String, ad: MaxAd) {
        val adjustRevenue = AdjustAdRevenue("applovin_max_sdk").apply {
            setRevenue(ad.revenue, "USD")
            setAdRevenueNetwork(ad.networkName)
            setAdRevenueUnit(ad.adUnitId)
            setAdRevenuePlacement(ad.placement)
        }
        Adjust.trackAdRevenue(adjustRevenue)

        // The full name is needed because the imported listener AdEventTracker takes the short
        // name in this file.
        com.google.ik_sdk.analytics.AdEventTracker.trackPaidImpression(
            ad.revenue,
            adapter.adNetwork,
            "USD",
            ad.adUnitId,
            ad.networkName ?: "unknown",
            "banner_inline",
            "",
            screen
        )
    }

    /**
     * Private, so sizes can only be resolved through this class.
     */
    private companion object {
        /** Width and height in px; values that are not positive fall back to 320×250 dp. */
        fun sizeOrDefault(context: Context, width: Int = 0, height: Int = 0): Pair<Int, Int> {
            // Each side falls back on its own. For example, width 0 at density 2 becomes 640 px,
            // while width 600 stays 600.
            val w = if (width > 0) width else AppLovinSdkUtils.dpToPx(context, 320)
            val h = if (height > 0) height else AppLovinSdkUtils.dpToPx(context, 250)
            return Pair(w, h)
        }
    }

    /**
     * The show block runs on Dispatchers.Main, the thread Android views must be changed on. An
     * empty string is passed where the other arguments are screen and view data.
     */
    override fun loadBannerView(
        coroutineScope: CoroutineScope,
        screen: String,
        adView: IKWidgetAdViewCore,
        adsListener: AdEventTracker,
        showAdListener: AdShowListener3,
    ) {
        CoroutineUtils.launchOnDispatcher(
            scope = coroutineScope,
            dispatcher = Dispatchers.Main,
            block = ShowCachedAdFallbackCoroutine(
                this, adsListener, "", screen, adView, showAdListener
            )
        )
    }

    /**
     * Same hand-off as loadBannerView, but with the banner-specific tracking and inline-show
     * listener types and ShowCachedAdCoroutine3.
     */
    override fun loadBannerWithListeners(
        coroutineScope: CoroutineScope,
        screen: String,
        adView: IKWidgetAdViewCore,
        adsListener: BannerTrackingListener,
        showAdListener: BannerInlineShowCallback,
    ) {
        CoroutineUtils.launchOnDispatcher(
            scope = coroutineScope,
            dispatcher = Dispatchers.Main,
            block = ShowCachedAdCoroutine3(
                this, adsListener, "", screen, adView, showAdListener
            )
        )
    }

    /**
     * A MaxAdView gets a revenue listener for this screen before showing; other ad objects get
     * none. All show steps are then wrapped, so either success callbacks or failure reports run,
     * never both.
     */
    override fun showLoadedAd(
        adReady: IKSdkBaseLoadedAd,
        adsListener: AdEventTracker,
        scriptName: String,
        screen: String,
        adView: IKWidgetAdViewCore,
        showAdListener: AdShowListener3,
    ) {
        (adReady.loadedAd as? MaxAdView)?.setRevenueListener(createRevenueListener(screen))

        logMessage("showAdWithAdObject start show")
        // Replacing the ad's listener routes its later events through AdEventForwarder with this
        // screen and script name.
        adReady.listener = AdEventForwarder(adsListener, this, screen, scriptName, adReady)
        logMessage("showAdWithAdObject start show $screen")

        // Any failure while attaching the view is reported as SHOWING_FAIL with the exception
        // message, or an empty string, to the tracker and the show callback.
        runCatching {
            // Clearing the layout first leaves only this banner in it. A null adViewLayout skips
            // both view steps, and the callbacks below still run.
            adView.prepareForShow()
            adView.adViewLayout?.removeAllViews()
            // If loadedAd is not a MaxAdView, addView receives null, which ViewGroup rejects by
            // throwing; that lands in onFailure as SHOWING_FAIL.
            adView.adViewLayout?.addView((adReady.loadedAd as? MaxAdView)?.also {
                runCatching {
                    // Params that are not FrameLayout.LayoutParams give null, which
                    // View.setLayoutParams rejects. The inner runCatching absorbs that, so the
                    // view is still added with its old params.
                    it.layoutParams = (it.layoutParams as? FrameLayout.LayoutParams)?.apply {
                        gravity = Gravity.CENTER
                    }
                }
            })

            // Success is signalled only after the view is attached: the show callback first, then
            // show and priority tracking with the ad's uuid.
            showAdListener.onAdShowed(adReady)
            adsListener.trackAdShow(adNetwork, screen, scriptName, adReady.uuid)
            adsListener.trackAdShowPriority(
                adNetwork,
                screen,
                scriptName,
                adReady.showPriority,
                adReady.uuid
            )
        }.onFailure { error ->
            val showError = IKAdError(
                IKSdkErrorCode.SHOWING_FAIL.code,
                error.message ?: "",
            )
            // The tracker hears of the failure before the show callback does.
            adsListener.onShowError(
                adNetwork,
                screen,
                scriptName,
                showError
            )
            showAdListener.onAdShowFail(showError)
        }
    }

    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        context: Context,
        adDto: IKAdUnitDto,
        screen: String,
        adUnitID: String,
        index: Int,
        size: IKSdkViewSize?,
        mediaEnabled: Boolean,
        callback: AdLoadCallback,
    ) {
        // LoadBannerAdCoroutine is the withContext block, so the caller suspends until the load
        // work on Dispatchers.Default finishes.
        withContext(
            Dispatchers.Default,
            LoadBannerAdCoroutine(
                this, adDto, callback, mediaEnabled, context, adUnitID, size, screen, index, scope
            )
        )
    }
}
