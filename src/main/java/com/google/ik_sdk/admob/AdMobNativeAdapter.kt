/*
 * Loads AdMob native ads through AdLoader and renders a loaded ad into a NativeAdView that wraps
 * the host's custom layout. On the load path, the public loadCoreAd delegates to a private
 * overload. That overload rejects blank unit ids or an already ready ad, wires NativeLoadCallback
 * and CoreAdListener through shared Ref holders, then issues one request. On the show path,
 * showLoadedAd and launchShowAd hand work to helper objects in coroutines, while showAd attaches
 * paid and event listeners, binds each asset to its view, and swaps the result into the widget,
 * reporting success or failure to both the tracker and the show listener. Paid events convert
 * micros to currency units and go to AdRevenueTracker and Adjust.
 */
package com.google.ik_sdk.admob

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.CoroutineUtils
import com.google.ik_sdk.analytics.AdRevenueTracker
import com.google.ik_sdk.listener.AdEventTracker
import com.google.ik_sdk.listener.AdLoadCallback
import com.google.ik_sdk.runtime.AdLoadCallback3
import com.google.ik_sdk.listener.AdShowListener3
import com.google.ik_sdk.loader.AdLoadCallback2
import com.google.ik_sdk.nativead.AdNetworkHolder
import com.google.ik_sdk.nativead.ShowCallbackDelegate
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import com.dortalor.android.sdk.widgets.IkmWidgetMediaView
import ad.render.AdLoadedWrapper
import ua.n_2
import ua.x_2

import java.lang.ref.WeakReference

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Registers with the base holder under AdNetwork.AD_MOB, and adNetwork is the network reported in
 * every error, load failure and revenue call here.
 */
class AdMobNativeAdapter : AdNetworkHolder(AdNetwork.AD_MOB) {

    /**
     * keyRemoteConfig and sizeAd are not forwarded, and forceLoad becomes the private overload's
     * isSplash flag, so a forced load skips the ready-ad check.
     */
    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        context: Context,
        config: IKAdUnitDto,
        screenName: String,
        keyRemoteConfig: String,
        loadPosition: Int,
        sizeAd: IKSdkViewSize?,
        forceLoad: Boolean,
        adLoadCallback: AdLoadCallback
    ) {
        loadCoreAd(
            scope,
            context,
            config,
            screenName,
            loadPosition,
            forceLoad,
            adLoadCallback,
        )
    }

    /**
     * Shows an ad already held in a wrapper; rendering itself is delegated to ShowNativeAdLambda
     * rather than to showAd.
     */
    override fun showLoadedAd(
        coroutineScope: CoroutineScope,
        location: String,
        adView: IKWidgetAdViewCore,
        viewAdsCustom: IkmWidgetAdLayout,
        adObject: AdLoadedWrapper,
        adEventTracker: AdEventTracker,
        adShowListener: AdShowListener3
    ) {
        if (adObject.ad == null) {
            // An empty wrapper is reported as NOT_VALID_ADS_TO_SHOW with an empty remote-config
            // key, and the failure goes to the inner delegate of the listener, so adShowListener
            // must be a ShowCallbackDelegate here.
            adEventTracker.onAdError(
                adNetwork,
                location,
                "",
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
            )
            (adShowListener as ShowCallbackDelegate).delegate.onAdShowFail(
                IKAdError(
                    IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW
                )
            )
            return
        }
        // The lambda object is both constructed and invoked inside the launched job, with an empty
        // placement id and the location as unit id.
        CoroutineUtils.launchJob(
            coroutineScope, { ShowNativeAdLambda(
                mainProcess = this@AdMobNativeAdapter,
                loadState = adObject,
                onEvent = adEventTracker,
                adUnitId = location,
                placementId = "",
                onShow = adShowListener,
                layout = viewAdsCustom,
                plugin = adView
            )() }
        )
    }

    /**
     * No ad object is passed here; ShowNativeAdCoroutine runs on Dispatchers.Main with an empty
     * tag and the location as placement.
     */
    override fun launchShowAd(
        coroutineScope: CoroutineScope,
        location: String,
        adView: IKWidgetAdViewCore,
        viewAdsCustom: IkmWidgetAdLayout,
        adEventTracker: AdEventTracker,
        adShowListener: AdShowListener3
    ) {
        CoroutineUtils.launchOnDispatcher(
            scope = coroutineScope,
            dispatcher = Dispatchers.Main,
            block = { ShowNativeAdCoroutine(
                manager = this@AdMobNativeAdapter,
                listener = adEventTracker,
                tag = "",
                placement = location,
                layout = viewAdsCustom,
                widget = adView,
                callback = adShowListener
            ).run() }
        )
    }

    /**
     * Attaches revenue and event listeners to the loaded ad, builds a NativeAdView around
     * viewAdsCustom with every asset filled in, then puts it in adView.adViewLayout, reporting
     * VIEW_AD_NULL or SHOWING_FAIL when that cannot happen.
     */
    override fun showAd(
        adReady: IKSdkBaseLoadedAd,
        adEventTracker: AdEventTracker,
        keyRemoteConfig: String,
        showLocation: String,
        viewAdsCustom: IkmWidgetAdLayout,
        adView: IKWidgetAdViewCore,
        adShowListener: AdShowListener3
    ) {
        (adReady.loadedAd as NativeAd?)?.setOnPaidEventListener(
            (adReady.loadedAd as NativeAd?)?.let {
                // The paid listener is set only when loadedAd is a non-null NativeAd, and a
                // missing unitId is reported as "unknown".
                createPaidEventListener(it, adReady.unitId ?: "unknown", showLocation)
            }
        )
        logMessage("showAdWithAdObject start show")
        // Events for this show go to NativeAdEventListener, which keeps the tracker, location,
        // remote-config key and the loaded ad.
        adReady.setListener(
            NativeAdEventListener(
                adEventTracker,
                this,
                showLocation,
                keyRemoteConfig,
                adReady
            )
        )
        logMessage("showAdWithAdObject start show $showLocation")

        // A View can have only one parent, so the layout is taken off a NativeAdView from an
        // earlier show before it is added to the new one below; errors are ignored.
        runCatching {
            (viewAdsCustom.parent as? NativeAdView)?.removeView(viewAdsCustom)
        }

        // Clears any ad the parent widget still shows; failures are swallowed so the show goes on.
        runCatching {
            (adView.parent as? IKWidgetAdViewCore)?.clearOldAd()
        }

        adView.prepareShowAd()

        val mContext: Context = viewAdsCustom.context

        // Builds the native ad view, or null when the ad has nothing to show.
        val valueNative: NativeAdView? = run {
            val unifiedNativeAd: NativeAd = adReady.loadedAd as NativeAd? ?: return@run null

            // An ad is treated as empty only when headline and body are both null; for example, a
            // headline with a null body still renders, with the body view GONE.
            if ((unifiedNativeAd.headline == null) && (unifiedNativeAd.body == null)) {
                return@run null
            }
            // The NativeAdView is built on the application context, not the layout's context.
            val applicationContext: Context =
                WeakReference<Context>(mContext.applicationContext).get() ?: return@run null

            val nativeAdView: NativeAdView = NativeAdView(applicationContext)

            // The as? cast yields null when the widget's media view for AD_MOB is not a MediaView,
            // leaving no media view registered.
            nativeAdView.setMediaView(viewAdsCustom.mediaView?.getAdMediaView(AdNetwork.AD_MOB) as? MediaView)

            nativeAdView.headlineView = viewAdsCustom.titleView

            nativeAdView.bodyView = viewAdsCustom.bodyView

            nativeAdView.callToActionView = viewAdsCustom.callToActionView

            nativeAdView.iconView = viewAdsCustom.iconView

            (nativeAdView.headlineView as? TextView)?.setText(unifiedNativeAd.headline)


            // Optional text assets follow one pattern: GONE when the asset is null, otherwise
            // VISIBLE with the text set, whereas the headline is set with no visibility check.
            if (unifiedNativeAd.body == null) {
                nativeAdView.bodyView?.visibility = View.GONE
            } else {
                nativeAdView.bodyView?.visibility = View.VISIBLE
                (nativeAdView.bodyView as? TextView)?.setText(unifiedNativeAd.body)

            }

            if (unifiedNativeAd.callToAction == null) {
                nativeAdView.callToActionView?.visibility = View.GONE
            } else {
                nativeAdView.callToActionView?.visibility = View.VISIBLE
                (nativeAdView.callToActionView as? TextView)?.setText(unifiedNativeAd.callToAction)
            }

            // badIcon records whether the icon slot ended up without an image, and it decides
            // below whether a media mix view takes the icon's place.
            var badIcon = false
            if ((unifiedNativeAd.icon == null)) {
                // A missing icon is made INVISIBLE, so it keeps its space, unlike the GONE used
                // for text assets.
                nativeAdView.iconView?.visibility = View.INVISIBLE
                badIcon = true
            } else {
                // With roundIcon above 0 the drawable goes through Glide with a transform built
                // from roundIcon; if any step throws, the raw drawable is set directly, and
                // badIcon is true only when there is no drawable.
                if (viewAdsCustom.roundIcon > 0) {
                    kotlin.runCatching {
                        // An icon view that is not an ImageView exits this block without error,
                        // which leaves badIcon false.
                        val icon = nativeAdView.iconView as? ImageView ?: return@runCatching
                        Glide.with(icon)
                            .load(unifiedNativeAd.icon?.drawable)
                            .transform(x_2(viewAdsCustom.roundIcon), true)
                            .f(n_2.a)
                            .into(icon)
                        badIcon = false
                    }.onFailure {
                        if (unifiedNativeAd.icon?.drawable != null) {
                            badIcon = false
                            unifiedNativeAd.icon?.drawable.also { (nativeAdView.iconView as? ImageView)?.setImageDrawable(it) }
                        } else {
                            badIcon = true
                        }
                    }
                } else {
                    if (unifiedNativeAd.icon?.drawable != null) {
                        badIcon = false
                        unifiedNativeAd.icon?.drawable.also { (nativeAdView.iconView as? ImageView)?.setImageDrawable(it) }
                    } else {
                        badIcon = true
                    }
                }
                // Visibility is only ever restored here; when the icon exists but has no drawable,
                // the view keeps whatever state the layout gave it.
                if (!badIcon) {
                    nativeAdView.iconView?.visibility = View.VISIBLE
                }
            }

            // These four views are registered even when their asset is absent; the checks below
            // only hide them.
            nativeAdView.setStarRatingView(viewAdsCustom.starRatingView)
            nativeAdView.setPriceView(viewAdsCustom.priceView)
            nativeAdView.setStoreView(viewAdsCustom.storeView)
            nativeAdView.setAdvertiserView(viewAdsCustom.advertiserView)


            if (unifiedNativeAd.price == null) {
                nativeAdView.priceView?.visibility = View.GONE
            } else {
                nativeAdView.priceView?.visibility = View.VISIBLE
                (nativeAdView.priceView as? TextView)?.setText(unifiedNativeAd.price)
            }

            if (unifiedNativeAd.store == null) {
                nativeAdView.storeView?.visibility = View.GONE
            } else {
                nativeAdView.storeView?.visibility = View.VISIBLE
                (nativeAdView.storeView as? TextView)?.setText(unifiedNativeAd.store)
            }

            // For example, a rating of 4.5 shows "4.5", while 0 or a negative rating hides the
            // view just like a missing one.
            if (unifiedNativeAd.starRating == null) {
                nativeAdView.starRatingView?.visibility = View.GONE
            } else {
                val rating: Float = unifiedNativeAd.starRating?.toFloat() ?: 0f
                if (rating > 0f) {
                    (nativeAdView.starRatingView as? TextView)?.setText(rating.toString())
                    nativeAdView.starRatingView?.visibility = View.VISIBLE
                } else {
                    nativeAdView.starRatingView?.visibility = View.GONE
                }
            }

            val videoController: VideoController? = unifiedNativeAd.mediaContent?.videoController
            // The load request starts video muted, and here the layout's muteVideo choice is
            // applied, but only when the media actually has video.
            if (videoController != null && videoController.hasVideoContent()) {
                runCatching {
                    videoController.mute(viewAdsCustom.muteVideo)
                }
            }

            // Both media mix views start hidden, and only the media mix branch below can show one
            // of them again.
            viewAdsCustom.mediaMixView?.visibility = View.GONE
            viewAdsCustom.mediaMixViewVideo?.visibility = View.GONE

            // Without media mix, the regular media view gets a hierarchy listener built from its
            // mediaAdjustViewBounds value and the layout's scale type; errors in this setup are
            // ignored.
            if (!viewAdsCustom.mediaMixEnabled) {
                val mediaView = viewAdsCustom.mediaView
                runCatching {
                    mediaView?.mediaAdjustViewBounds?.let {
                        mediaView.setOnHierarchyChangeListener(
                            MediaViewChildListener(
                                mediaView,
                                it
                            )
                        )
                    }
                    (mediaView?.mediaScaleType)?.let { nativeAdView.mediaView?.setImageScaleType(it) }
                }
            } else {
                // Without a usable icon, the media mix view takes its place.
                if (badIcon) {
                    nativeAdView.iconView?.visibility = View.GONE
                    // The video variant is chosen when the controller reports video content, so an
                    // image-only ad uses mediaMixView, and the chosen view replaces the media view
                    // registered at the top.
                    if (unifiedNativeAd.mediaContent != null) {

                        val mediaMix: IkmWidgetMediaView? =
                            if (videoController != null && videoController.hasVideoContent())
                                viewAdsCustom.mediaMixViewVideo
                            else
                                viewAdsCustom.mediaMixView

                        nativeAdView.setMediaView(mediaMix?.getAdMediaView(AdNetwork.AD_MOB) as? MediaView)
                        nativeAdView.mediaView?.visibility = View.VISIBLE
                        mediaMix?.visibility = View.VISIBLE
                        runCatching {
                            mediaMix?.mediaAdjustViewBounds?.let {
                                mediaMix.setOnHierarchyChangeListener(
                                    MediaViewChildListener(mediaMix, it)
                                )
                            }
                            mediaMix?.getMediaScaleType()?.let {
                                nativeAdView.mediaView?.setImageScaleType(it)
                            }
                        }
                    } else {
                        // With no media content the icon view, set GONE above, ends INVISIBLE and
                        // keeps its space.
                        viewAdsCustom.iconView?.visibility = View.INVISIBLE
                    }
                }
            }

            // Called after every asset view is registered and filled, because the SDK ties the ad
            // to the views registered on the NativeAdView.
            nativeAdView.setNativeAd(unifiedNativeAd)

            // The call-to-action view doubles as the click-confirming view when the layout
            // provides one.
            if (nativeAdView.callToActionView != null) {
                nativeAdView.setClickConfirmingView(nativeAdView.callToActionView as? View)
            }

            // Removes the layout from any ViewGroup parent, not only a NativeAdView, because
            // addView below throws for a child that already has a parent.
            runCatching {
                if (viewAdsCustom.parent != null) {
                    (viewAdsCustom.parent as? ViewGroup)?.removeView(viewAdsCustom)
                }
            }

            // The custom layout becomes the only added child, so the returned NativeAdView wraps
            // all the asset views.
            nativeAdView.addView(viewAdsCustom)
            nativeAdView
        }


        // Null here means no NativeAd, no headline and no body, or no application context; each
        // case is reported as VIEW_AD_NULL to both the tracker and the listener.
        if (valueNative == null) {
            adEventTracker.onAdError(
                adNetwork,
                showLocation,
                keyRemoteConfig,
                IKAdError(IKSdkErrorCode.VIEW_AD_NULL)
            )
            adShowListener.onAdShowFail(IKAdError(IKSdkErrorCode.VIEW_AD_NULL))
        } else {
            // A failure while attaching is reported to the tracker and the show listener as
            // SHOWING_FAIL.
            kotlin.runCatching {
                // Old content is cleared before the new view is attached, and success goes to the
                // listener first and then to the tracker with the ad's showPriority and uuid.
                adView.adViewLayout?.removeAllViews()
                adView.adViewLayout?.addView(valueNative)
                adShowListener.onAdShowed(adReady)
                adEventTracker.onAdShowSuccess(
                    adNetwork, showLocation, keyRemoteConfig, adReady.showPriority,
                    adReady.uuid
                )
            }.onFailure { exception ->
                val error = IKAdError(IKSdkErrorCode.SHOWING_FAIL.code, exception.message ?: "")
                adEventTracker.onAdError(
                    adNetwork,
                    showLocation,
                    keyRemoteConfig,
                    error
                )
                adShowListener.onAdShowFail(error)
            }
        }
    }

    /**
     * Stops early on a blank unit id or, unless isSplash is set, on an ad that is already ready;
     * otherwise it wires the callbacks and requests a native ad.
     */
    private suspend fun loadCoreAd(
        scope: CoroutineScope,
        mContext: Context,
        config: IKAdUnitDto,
        screenName: String,
        loadPosition: Int,
        isSplash: Boolean,
        callback: AdLoadCallback
    ) {
        logMessage("loadCoreAd pre start")
        // The trimmed id is the one AdLoader receives, so a null or whitespace-only id fails with
        // NO_DATA_TO_LOAD_AD.
        val myUnitId: String? =
            config.adUnitId?.trim()

        when {
            myUnitId.isNullOrBlank() -> {
                callback.onLoadFailed(
                    adNetwork,
                    IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD)
                )
                logMessage("loadCoreAd unit empty")
                return
            }

            // A null adPriority or cacheSize counts as 0, and when isAdReady returns true the load
            // ends with READY_CURRENT_AD after a log entry.
            isSplash.not() && isAdReady(
                key = config.adPriority ?: 0,
                maxImpression = config.cacheSize ?: 0,
                delay = 8
            ) -> {
                AdLogger.log("cnnnnad_show", CacheSizeMessage(this))
                callback.onLoadFailed(
                    adNetwork,
                    IKAdError(IKSdkErrorCode.READY_CURRENT_AD)
                )
                logMessage("loadCoreAd an ad ready")
                return
            }

            else -> Unit
        }

        logMessage("loadCoreAd start")


        // Ref.ObjectRef holders let NativeLoadCallback, CoreAdListener and the forNativeAd lambda
        // share and clear the same callback and loaded-ad slots.
        val holderCallback = Ref.ObjectRef<AdLoadCallback2?>()
        holderCallback.element = AdLoadCallback2(adNetwork, config, callback)
        val loadedNativeAd = Ref.ObjectRef<IKSdkBaseLoadedAd?>()
        val loadCoreCallback = Ref.ObjectRef<AdLoadCallback3?>()
        loadCoreCallback.element = NativeLoadCallback(
            loadedNativeAd,
            this,
            loadPosition,
            config,
            holderCallback,
            scope,
            screenName
        )

        AdLoader.Builder(mContext, myUnitId).apply {
            // The load callback is used for the first loaded ad only.
            forNativeAd { unifiedNativeAd ->
                loadCoreCallback.element?.onLoadSuccess(unifiedNativeAd)
                // Clearing the shared slot is seen by CoreAdListener too, since it holds the same
                // Ref.
                loadCoreCallback.element = null
            }

            // Video ads are requested muted at start; showAd later applies the layout's own mute
            // setting.
            val videoOptions: VideoOptions =
                VideoOptions.Builder()
                    .setStartMuted(true)
                    .build()
            val adOptions: NativeAdOptions =
                NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build()
            withNativeAdOptions(adOptions)

            withAdListener(
                CoreAdListener(
                    this@AdMobNativeAdapter,
                    loadCoreCallback,
                    loadedNativeAd
                )
            )
        }
            .build().loadAd(AdRequest.Builder().build())
        // startLoad on the wrapper callback runs only after loadAd has been issued, with this
        // adapter and the screen name.
        holderCallback.element?.startLoad(this, screenName)
    }

    /**
     * showAd creates one of these per show, so each paid event carries the unit id and show
     * location of that show.
     */
    fun createPaidEventListener(
        ad: NativeAd?,
        adUnitId: String,
        screen: String
    ): OnPaidEventListener {
        return OnPaidEventListener { adValue ->
            reportPaidRevenue(adUnitId, ad, screen, adValue)
        }
    }

    /**
     * Revenue arrives in micros, millionths of the currency unit, so for example 1,250,000 micros
     * becomes 1.25, and that same amount goes to both trackers.
     */
    private fun reportPaidRevenue(
        adUnitId: String,
        ad: NativeAd?,
        screen: String,
        adValue: AdValue
    ) {
        val adRevenue = AdjustAdRevenue("admob_sdk").apply {
            setRevenue(adValue.valueMicros / 1e6, adValue.currencyCode)
        }

        // The internal tracker gets format "native", an empty placement and the mediation adapter
        // class name, or "unknown" when there is no response info.
        AdRevenueTracker.trackPaidImpression(
            adValue.valueMicros / 1e6,
            adNetwork,
            adValue.currencyCode,
            adUnitId,
            ad?.getResponseInfo()?.mediationAdapterClassName
                ?: "unknown",
            "native",
            "",
            screen
        )

        // Adjust receives the revenue under source "admob_sdk" after the internal tracker has
        // recorded it.
        Adjust.trackAdRevenue(adRevenue)
    }
}
