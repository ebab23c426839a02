/*
 * Loads native ads through the Google Mobile Ads AdLoader and renders a loaded NativeAd into a
 * NativeAdView built around the widget's own layout. loadCoreAd checks the unit id and whether an
 * ad is already ready, then wires its callbacks through Ref.ObjectRef holders that the native-ad
 * lambda and the ad listener share. It issues the request and only then reports the load start.
 * The show entry points hand work to coroutines, while showAd binds the assets, attaches revenue
 * reporting, places the view and reports either a show or a failure.
 */
package com.google.ik_sdk.ads2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.ik_sdk.ads4.launchJob
import com.google.ik_sdk.ads4.launchOnDispatcher
import com.google.ik_sdk.loader.AdLoadCallback2
import com.google.ik_sdk.nativead.AdNetworkHolder
import com.google.ik_sdk.s.AdEventTracker
import com.google.ik_sdk.callback.AdLoadCallback
import com.google.ik_sdk.callback.AdLoadCallback3
import com.google.ik_sdk.s.AdShowListener3
import com.google.ik_sdk.tracking.AdRevenueTracker
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import ad.render.AdLoadedWrapper
import ua.n_2
import ua.x_2
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Ad holder for the AD_MANAGER network; the loaded ad object is a NativeAd, which showAd casts
 * back from IKSdkBaseLoadedAd.loadedAd.
 */
class AdManagerNativeAdapter : AdNetworkHolder(AdNetwork.AD_MANAGER) {

    /**
     * Returns early with NO_DATA_TO_LOAD_AD when the unit id is missing or blank, or with
     * READY_CURRENT_AD when a non-cache load finds a ready ad; in both cases no request is made.
     */
    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        context: Context,
        adUnit: IKAdUnitDto,
        screen: String,
        requestId: String,
        adPosition: Int,
        viewSize: IKSdkViewSize?,
        isCache: Boolean,
        listener: AdLoadCallback,
    ) {
        log("loadCoreAd pre start")
        // Blank ids become null here: for example "  " trims to "", which takeIf rejects, so the
        // NO_DATA_TO_LOAD_AD branch runs.
        val unitId = adUnit.adUnitId?.trim()?.takeIf { !it.isEmpty() }

        if (unitId == null) {
            listener.onLoadFailed(
                network,
                IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD)
            )
            log("loadCoreAd unit empty")
            return
        }

        // Outside cache loads, the load stops if isAdReady reports a ready ad; a null priority
        // or cache size is treated as 0.
        if (!isCache && isAdReady(
                adUnit.adPriority ?: 0,
                adUnit.cacheSize ?: 0,
                8
            )
        ) {
            listener.onLoadFailed(
                network,
                IKAdError(IKSdkErrorCode.READY_CURRENT_AD)
            )
            log("loadCoreAd an ad ready")
            return
        }

        log("loadCoreAd start")

        // The mutable holders let the loader lambda, NativeAdLoadCallback2 and BannerAdListener2
        // share one set of references, so a change made by one callback is seen by the others.
        val loadCoreCallback: Ref.ObjectRef<AdLoadCallback2?> = Ref.ObjectRef()
        loadCoreCallback.element = AdLoadCallback2(network, adUnit, listener)

        val nativeAd: Ref.ObjectRef<Any?> = Ref.ObjectRef()

        // This reference is set to null by deliverLoadedAd after the first ad, so a second
        // forNativeAd delivery reaches no listener.
        val nativeAdListener: Ref.ObjectRef<AdLoadCallback3<NativeAd>?> = Ref.ObjectRef()

        nativeAdListener.element = NativeAdLoadCallback2(
            nativeAd,
            this,
            adPosition,
            adUnit,
            loadCoreCallback,
            scope,
            screen
        )

        // The trimmed unitId is used for the request, not the raw adUnit.adUnitId.
        val builder: AdLoader.Builder = AdLoader.Builder(context, unitId)

        builder.forNativeAd { unifiedNativeAd -> deliverLoadedAd(nativeAdListener, unifiedNativeAd) }

        // Video starts muted at load time; showAd later applies the layout's muteVideo setting to
        // the video controller.
        val adOptions: NativeAdOptions = NativeAdOptions.Builder()
            .setVideoOptions(VideoOptions.Builder().setStartMuted(true).build()).build()
        builder.withNativeAdOptions(adOptions)

        // The ad listener receives the same nativeAdListener and nativeAd holders as the success
        // path, so both paths work on the same shared state.
        val adLoader: AdLoader =
            builder.withAdListener(BannerAdListener2(this, nativeAdListener, nativeAd)).build()

        // The request carries no custom targeting or extras.
        adLoader.loadAd(AdManagerAdRequest.Builder().build())

        // The load start is reported only after the request has been issued.
        loadCoreCallback.element?.startLoad(this, screen)
    }

    /**
     * Wraps the show in ShowCachedAdAction with an empty script name and runs it on
     * Dispatchers.Main.
     */
    override fun launchShowAd(
        scope: CoroutineScope,
        screen: String,
        adView: IKWidgetAdViewCore,
        adLayout: IkmWidgetAdLayout,
        listener: AdEventTracker,
        callback: AdShowListener3,
    ) {
        val action = ShowCachedAdAction(
            this@AdManagerNativeAdapter,
            listener,
            "",
            screen,
            adLayout,
            adView,
            callback,
        )

        launchOnDispatcher(
            scope = scope,
            dispatcher = Dispatchers.Main,
            block = action
        )
    }

    /**
     * A wrapper whose objectAd is null is rejected before any coroutine starts: the tracker and
     * the callback each receive NOT_VALID_ADS_TO_SHOW.
     */
    override fun showLoadedAd(
        scope: CoroutineScope,
        screen: String,
        adView: IKWidgetAdViewCore,
        adLayout: IkmWidgetAdLayout,
        adObject: AdLoadedWrapper,
        listener: AdEventTracker,
        callback: AdShowListener3,
    ) {
        if (adObject.objectAd == null) {
            val error = IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
            listener.trackError(network, screen, scriptName = "", error = error)
            callback.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            return
        }

        // Unlike launchShowAd, no dispatcher is passed here, so the lambda runs wherever launchJob
        // places it.
        launchJob(
            scope = scope,
            block = { ShowPreloadedNativeAdLambda(this@AdManagerNativeAdapter, adObject, listener, screen, "", callback, adLayout, adView).invoke() }
        )
    }

    /**
     * Builds a NativeAdView from the widget layout's views, fills each asset or hides its view,
     * and then swaps it into adViewLayout. loadedAd must be a NativeAd or null, because the cast
     * throws for any other type.
     */
    override fun showAd(
        adReady: IKSdkBaseLoadedAd,
        adEventTracker: AdEventTracker,
        adFormat: String,
        screen: String,
        ikmWidgetAdLayout: IkmWidgetAdLayout,
        ikWidgetAdViewCore: IKWidgetAdViewCore,
        ikAdShowListener: AdShowListener3
    ) {
        // Bind current screen name to ad for paid event tracking
        (adReady.loadedAd as NativeAd?)?.onPaidEventListener = (adReady.loadedAd as NativeAd?)?.let { ad ->
            val unitId = adReady.unitId ?: "unknown"
            // The paid listener is attached before rendering, and a missing unit id is reported as
            // "unknown".
            createPaidEventListener(ad, unitId, screen)
        }

        log("showAdWithAdObject start show")
        // set listener track event
        adReady.setListener(
            PreShowAdEventListener(
                adEventTracker,
                this,
                screen,
                adFormat,
                adReady,
            )
        )

        log("showAdWithAdObject start show $screen")
        var adView: NativeAdView? = null

        // Detaches the layout from a previous NativeAdView; otherwise the addView call further
        // down would throw because the view already has a parent.
        runCatching {
            (ikmWidgetAdLayout.parent as? NativeAdView)?.removeView(ikmWidgetAdLayout)
        }

        runCatching {
            (ikWidgetAdViewCore.parent as? IKWidgetAdViewCore)?.removeCurrentAd()
        }

        ikWidgetAdViewCore.prepareForNewAd()

        val context = ikmWidgetAdLayout.context
        val ad = adReady.loadedAd as NativeAd?
        val contextRef = WeakReference(context.applicationContext)
        val appContext = contextRef.get()

        // A view is built only when the ad has a headline or a body; an ad that has neither, for
        // example one with only an icon, ends in VIEW_AD_NULL.
        if (ad!= null && (ad.headline != null || ad.body != null) && appContext != null) {
            adView = NativeAdView(appContext)

            // The media slot is cast to MediaView, so a layout that returns any other view type
            // leaves adView.mediaView null.
            val mediaView = ikmWidgetAdLayout.mediaView?.getMediaLayout(
                AdNetwork.AD_MOB
            )
            adView.mediaView = mediaView as? MediaView
            adView.headlineView = ikmWidgetAdLayout.titleView
            adView.bodyView = ikmWidgetAdLayout.bodyView
            adView.callToActionView = ikmWidgetAdLayout.callToActionView
            adView.iconView = ikmWidgetAdLayout.iconView

            (adView.headlineView as? TextView)?.text = ad.headline

            // Missing text assets use GONE and collapse their space; a missing icon below uses
            // INVISIBLE, which keeps its space.
            if (ad.body == null) {
                adView.bodyView?.visibility = View.GONE
            } else {
                adView.bodyView?.visibility = View.VISIBLE
                (adView.bodyView as? TextView)?.text = ad.body
            }

            if (ad.callToAction == null) {
                adView.callToActionView?.visibility = View.GONE
            } else {
                adView.callToActionView?.visibility = View.VISIBLE
                (adView.callToActionView as? TextView)?.text = ad.callToAction
            }

            // Records whether an icon was actually set, which decides later whether media-mix may
            // take the icon's place.
            var showMediaIcon = false

            if (ad.icon == null) {
                adView.iconView?.visibility = View.INVISIBLE
            } else {
                // A positive roundIcon sends the drawable through Glide with a rounding transform.
                // onSuccess here only means the request was issued without throwing, not that the
                // image finished loading.
                if (ikmWidgetAdLayout.roundIcon > 0) {
                    runCatching {
                        (adView.iconView as? ImageView)?.let {
                            Glide
                                .with(it)
                                .load(ad.icon?.drawable)
                                .transform(x_2(ikmWidgetAdLayout.roundIcon))
                                .f(n_2.a)
                                .into(it)
                        }
                    }.onSuccess {
                        showMediaIcon = true
                    }.onFailure {
                        // fall back to the plain drawable when the rounded load fails
                        if (ad.icon?.drawable != null) {
                            (adView.iconView as? ImageView)?.setImageDrawable(ad.icon?.drawable)
                            showMediaIcon = true
                        }
                    }
                } else if (ad.icon?.drawable != null) {
                    (adView.iconView as? ImageView)?.setImageDrawable(ad.icon?.drawable)
                    showMediaIcon = true
                }

                // The icon is made visible only when an image was set; otherwise its visibility
                // stays as the layout left it.
                if (showMediaIcon) {
                    adView.iconView?.visibility = View.VISIBLE
                }
            }

            adView.starRatingView = ikmWidgetAdLayout.starRatingView
            adView.priceView = ikmWidgetAdLayout.priceView
            adView.storeView = ikmWidgetAdLayout.storeView
            adView.advertiserView = ikmWidgetAdLayout.advertiserView

            if (ad.price == null) {
                adView.priceView?.visibility = View.GONE
            } else {
                adView.priceView?.visibility = View.VISIBLE
                (adView.priceView as? TextView)?.text = ad.price
            }

            if (ad.store == null) {
                adView.storeView?.visibility = View.GONE
            } else {
                adView.storeView?.visibility = View.VISIBLE
                (adView.storeView as? TextView)?.text = ad.store
            }

            if (ad.starRating == null) {
                adView.starRatingView?.visibility = View.GONE
            } else {
                // For example, a rating of 4.5 is shown as "4.5", while 0.0 hides the view just as
                // a null rating does.
                val starRating =  (ad.starRating ?: 0.0).toFloat()
                if (starRating > 0) {
                    (adView.starRatingView as? TextView)?.text = starRating.toString()
                    adView.starRatingView?.visibility = View.VISIBLE
                } else {
                    adView.starRatingView?.visibility = View.GONE
                }
            }

            // mute video
            val media = ad.mediaContent
            val videoController = media?.videoController
            // Mute failures are swallowed so that the show continues with the controller's current
            // state.
            if (videoController?.hasVideoContent() == true) {
                try {
                    videoController.mute(ikmWidgetAdLayout.muteVideo)
                } catch (_: Throwable) {
                }
            }

            // Both media-mix views are hidden first, so at most the one chosen below becomes
            // visible.
            ikmWidgetAdLayout.mediaMixView?.visibility = View.GONE
            ikmWidgetAdLayout.mediaMixViewVideo?.visibility = View.GONE

            // handler media mix
            if (ikmWidgetAdLayout.mediaMixEnabled) {
                // Media-mix applies only when no icon was shown: the icon is hidden and the ad's
                // media takes its place. When an icon was shown, adView keeps the media view
                // assigned earlier.
                if (!showMediaIcon) {
                    adView.iconView?.visibility = View.GONE

                    if (ad.mediaContent != null) {
                        // Video content selects mediaMixViewVideo, and anything else selects
                        // mediaMixView.
                        val mediaLayout = if (videoController?.hasVideoContent() == true) {
                            ikmWidgetAdLayout.mediaMixViewVideo
                        } else {
                            ikmWidgetAdLayout.mediaMixView
                        }

                        adView.mediaView = mediaLayout?.getMediaLayout(AdNetwork.AD_MOB) as? MediaView
                        adView.mediaView?.visibility = View.VISIBLE

                        mediaLayout?.visibility = View.VISIBLE

                        // set layout params media mix view
                        runCatching {
                            if (mediaLayout != null) {
                                // Registers MediaViewHierarchyListener only when the layout
                                // defines an adjust-bounds value; the scale type is likewise
                                // applied only when one is set.
                                mediaLayout.mediaAdjustViewBounds?.let {
                                    mediaLayout.setOnHierarchyChangeListener(
                                        MediaViewHierarchyListener(mediaLayout, it)
                                    )
                                }
                                mediaLayout.mediaScaleType?.let {
                                    adView.mediaView?.setImageScaleType(it)
                                }
                            }
                        }
                    } else {
                        // With no media content to show, the icon slot is made INVISIBLE,
                        // replacing the GONE set above.
                        ikmWidgetAdLayout.iconView?.visibility = View.INVISIBLE
                    }
                }
            } else {
                // set layout params media view
                val layoutMediaView = ikmWidgetAdLayout.mediaView
                runCatching {
                    if (layoutMediaView != null) {
                        layoutMediaView.mediaAdjustViewBounds?.let {
                            layoutMediaView.setOnHierarchyChangeListener(
                                MediaViewHierarchyListener(layoutMediaView, it)
                            )
                        }
                        layoutMediaView.mediaScaleType?.let {
                            adView.mediaView?.setImageScaleType(it)
                        }
                    }
                }
            }

            // The ad is assigned only after every asset view has been registered on adView.
            adView.nativeAd = ad

            adView.callToActionView?.let {
                // The call-to-action view, when present, is registered as the click-confirming
                // view.
                adView.setClickConfirmingView(
                    it
                )
            }

            // Removes the layout from whatever parent it has now, since a view with a parent
            // cannot be added again.
            runCatching {
                (ikmWidgetAdLayout.parent as? ViewGroup)?.removeView(ikmWidgetAdLayout)
            }
            adView.addView(ikmWidgetAdLayout)
        }

        // adView is null when the ad is missing, has neither headline nor body, or no application
        // context exists.
        if (adView == null) {
            val error = IKAdError(code = IKSdkErrorCode.VIEW_AD_NULL)
            adEventTracker.trackError(network, screen, scriptName = adFormat, error = error)
            ikAdShowListener.onAdShowFail(error = IKAdError(code = IKSdkErrorCode.VIEW_AD_NULL))
            return
        }

        // If adding the view or notifying fails, the tracker and the show callback both get
        // SHOWING_FAIL.
        runCatching {
            // Clears the previous content so that the container holds only this ad view.
            ikWidgetAdViewCore.adViewLayout?.removeAllViews()
            ikWidgetAdViewCore.adViewLayout?.addView(adView)
            ikAdShowListener.onAdShowed(adReady)
            adEventTracker.trackShow(
                adNetworkName = network,
                screen = screen,
                scriptName = adFormat,
                priority = adReady.showPriority,
                adUUID = adReady.uuid,
            )
        }.onFailure {
            // The error carries the SHOWING_FAIL code and the throwable's message, or an empty
            // string. If trackShow throws after onAdShowed has run, the callback receives both a
            // show and a failure.
            val error = IKAdError(code = IKSdkErrorCode.SHOWING_FAIL.code, message = it.message.orEmpty())
            adEventTracker.trackError(
                network,
                screen,
                adFormat,
                error,
            )
            ikAdShowListener.onAdShowFail(error)
        }
    }

    /**
     * Converts micro-units to currency units; for example, 1,500,000 micros becomes 1.5. It sends
     * the same value to AdRevenueTracker and to Adjust, and falls back to "unknown" when there is
     * no mediation adapter class name.
     */
    private fun createPaidEventListener(
        ad: NativeAd?,
        unitId: String,
        screen: String,
    ): OnPaidEventListener = OnPaidEventListener { adValue: AdValue ->
        val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
        adjustAdRevenue.setRevenue(adValue.valueMicros / 1000000.0, adValue.currencyCode)
        AdRevenueTracker.trackPaidImpression(
                network = network,
                value = adValue.valueMicros / 1000000.0,
                currencyCode = adValue.currencyCode,
                adUnitId = unitId,
                adNetworkRawValue = ad?.responseInfo?.mediationAdapterClassName ?: "unknown",
                adSdkFormat = "native",
                adType = "",
                adScreen = screen,
        )

        // The Adjust revenue event is sent after the internal paid-impression tracking.
        Adjust.trackAdRevenue(adjustAdRevenue)
    }

    companion object {
        /**
         * Passes the ad to the current listener and then clears the reference, so only the first
         * delivery reaches a listener and later calls do nothing.
         */
        fun deliverLoadedAd(
            loadCoreCallback: Ref.ObjectRef<AdLoadCallback3<NativeAd>?>,
            unifiedNativeAd: NativeAd,
        ) {
            loadCoreCallback.element?.onLoaded(unifiedNativeAd)
            loadCoreCallback.element = null
        }
    }
}
