/*
 * Turns a loaded AdMob NativeAd into a NativeAdView, fills it from a widget layout's asset views,
 * puts it in an ad slot, and reports the result to an event tracker and a show listener.
 * launchShowAd checks that an ad object exists and passes the work to a coroutine. showAd attaches
 * the paid-revenue and show callbacks, clears the slot, then picks one of three builders by layout
 * type or by the media aspect ratio. The builders (createAdView, createPorAdView,
 * createCompactAdView) follow the same steps: reject ads with neither headline nor body, bind the
 * assets, hide views for missing fields, call setNativeAd, apply mute and media scaling, then move
 * the layout into the new NativeAdView. Paid events are converted from micros and sent to both
 * AdRevenueTracker and Adjust.
 */
package com.google.ik_sdk.nativead

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.bumptech.glide.Glide
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.ik_sdk.ads4.CoroutineUtils
import com.google.ik_sdk.listener.AdEventTracker
import com.google.ik_sdk.listener.AdShowListener3
import com.google.ik_sdk.tracking.AdRevenueTracker
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWALF
import com.dortalor.android.sdk.widgets.IkmWALFType
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import com.moloco.sdk.internal.publisher.nativead.q_2
import kotlinx.coroutines.CoroutineScope
import ad.render.AdLoadedWrapper
import ua.n_2
import ua.x_2
import java.lang.ref.WeakReference

abstract class AbstractNativeAdShower(adNetwork: AdNetwork) :
    NativeFullAdNetwork(adNetwork) {

    companion object {
        /**
         * Copies the layout's media adjustViewBounds and scale type onto each ImageView child of
         * the ad's media view, so images placed inside MediaView follow the layout's settings.
         * Each property is set only when the layout returns a non-null value. The whole pass runs
         * inside runCatching, so an exception is swallowed and the remaining children are skipped.
         * It always reads getMediaView, not the portrait or square media getters, even when the
         * portrait or compact builder calls it.
         */
        @JvmStatic
        fun applyMediaScaleTypes(adView: NativeAdView, adLayout: IkmWidgetAdLayout) {
            runCatching {
                val mediaView = adView.mediaView
                if (mediaView != null) {
                    // Iterates the child views of the media view.
                    q_2.W(mediaView).iterator().forEach { view ->
                        if (view is ImageView) {
                            adLayout.getMediaView()?.getMediaAdjustViewBounds()?.let { adjust ->
                                (view as? ImageView)?.adjustViewBounds = adjust
                            }
                            adLayout.getMediaView()?.getMediaScaleType()?.let { scaleType ->
                                (view as? ImageView)?.scaleType = scaleType
                            }
                        }
                    }
                }
            }
        }

        /**
         * Builds the portrait variant. It returns null when the ad has neither headline nor body,
         * or when no context is obtained. Otherwise it returns a NativeAdView that now holds
         * adLayout as its child. Whether the ad carries video decides which view set is used for
         * headline, body, call to action, icon, star rating and store: the Por getters for video,
         * the Por2 getters otherwise. Price and advertiser always come from the Por getters.
         */
        @JvmStatic
        fun createPorAdView(
            context: Context,
            ad: NativeAd,
            adLayout: IkmWALF
        ): NativeAdView? {
            // 1. Ensure the ad has at least headline or body.
            if (ad.headline == null && ad.body == null) return null

            // 2. Create the NativeAdView using the safe context.
            val safeContext = WeakReference(context.applicationContext).get() ?: return null
            // The view is created on the application context, not on the context the caller passed
            // in.
            val adView = NativeAdView(safeContext)

            // 3. Set up the media view (for images and videos).
            adView.mediaView = adLayout.getMediaViewPor()?.getNetworkMediaView(AdNetwork.AD_MOB) as? MediaView

            // 4. Map asset views from adLayout.
            val videoController = ad.mediaContent?.videoController
            // A missing media content, a missing controller and hasVideoContent returning false
            // all count as no video. For example, an image-only ad takes the Por2 branch below.
            val isVideoReady = videoController?.hasVideoContent() == true

            if (isVideoReady) {
                adView.headlineView = adLayout.getTitleViewPor()
                adView.bodyView = adLayout.getBodyViewPor()
                adView.callToActionView = adLayout.getCallToActionViewPor()
                adView.iconView = adLayout.getIconViewPor()
                adView.starRatingView = adLayout.getStarRatingViewPor()
                adView.storeView = adLayout.getStoreViewPor()
            } else {
                adView.headlineView = adLayout.getTitleViewPor2()
                adView.bodyView = adLayout.getBodyViewPor2()
                adView.callToActionView = adLayout.getCallToActionViewPor2()
                adView.iconView = adLayout.getIconViewPor2()
                adView.starRatingView = adLayout.getStarRatingViewPor2()
                adView.storeView = adLayout.getStoreViewPor2()
            }

            (adView.headlineView as? TextView)?.text = ad.headline


            // body
            if (ad.body == null) {
                // GONE collapses the view's space. Every optional asset below is handled the same
                // way: hidden when null, shown and filled when present.
                adView.bodyView?.visibility = View.GONE
            } else {
                adView.bodyView?.visibility = View.VISIBLE
                (adView.bodyView as? TextView)?.text = ad.body
            }

            // call to action
            if (ad.callToAction == null) {
                adView.callToActionView?.visibility = View.GONE
            } else {
                adView.callToActionView?.visibility = View.VISIBLE
                (adView.callToActionView as? TextView)?.text = ad.callToAction
            }

            // icon
            if (ad.icon == null) {
                adView.iconView?.visibility = View.GONE
            } else {
                // A positive round-icon value sends the icon through Glide with a transform built
                // from that value. If building or starting the request throws, the drawable is set
                // directly instead. A zero or negative value skips Glide entirely.
                if (adLayout.getRoundIcon() > 0) {
                    kotlin.runCatching {
                        (adView.iconView as? ImageView)?.let {
                            Glide.with(it)
                                .load(ad.icon?.drawable)
                                .transform(x_2(adLayout.getRoundIcon()), true)
                                .f(n_2.a)
                                .into(it)
                        }
                    }.onFailure {
                        (adView.iconView as? ImageView)?.setImageDrawable(
                            ad.icon?.drawable
                        )
                    }
                } else {
                    (adView.iconView as? ImageView)?.setImageDrawable(
                        ad.icon?.drawable
                    )
                }
                // The icon view is made visible after either loading path, whether Glide or the
                // direct drawable was used.
                adView.iconView?.visibility = View.VISIBLE
            }

            // Price and advertiser views are mapped after the icon block but still before
            // setNativeAd, so they are part of the view set the ad is bound with.
            adView.priceView = adLayout.getPriceViewPor()
            adView.advertiserView = adLayout.getAdvertiserViewPor()

            // price
            if (ad.price == null) {
                adView.priceView?.visibility = View.GONE
            } else {
                adView.priceView?.visibility = View.VISIBLE
                (adView.priceView as? TextView)?.text = ad.price
            }

            // store
            if (ad.store == null) {
                adView.storeView?.visibility = View.GONE
            } else {
                adView.storeView?.visibility = View.VISIBLE
                (adView.storeView as? TextView)?.text = ad.store
            }

            // star rating
            if (ad.starRating == null) {
                adView.starRatingView?.visibility = View.GONE
            } else {
                // starRating is converted to Float, and a present rating of 0 or less is hidden
                // just like a missing one. For example, 4.5 shows "4.5" and 4 shows "4.0", because
                // the text comes from a Float.
                val rating = ad.starRating?.toFloat() ?: 0f
                if (rating > 0) {
                    (adView.starRatingView as? TextView)?.text = "$rating"
                    adView.starRatingView?.visibility = View.VISIBLE
                } else {
                    adView.starRatingView?.visibility = View.GONE
                }
            }

            // 6. IMPORTANT: Set the ad object on the NativeAdView.
            adView.setNativeAd(ad)

            // 7. Set clickable views.
            if (adView.callToActionView != null) {
                adView.setClickConfirmingView(adView.callToActionView)
            }

            // 8. Handle video lifecycle events.
            if (isVideoReady) {
                // Mute follows the layout's muteVideo flag. An exception from the controller is
                // ignored so the build continues.
                kotlin.runCatching { videoController?.mute(adLayout.muteVideo) }
                // Lifecycle callbacks built from the layout are attached only when
                // getCustomAnimateView is non-null. If it is null, the controller keeps whatever
                // callbacks it already had.
                if (adLayout.getCustomAnimateView() != null) {
                    videoController?.setVideoLifecycleCallbacks(
                        CustomAnimateVideoCallbacks(adLayout)
                    )
                }
            } else {
                // Without video, the second custom animate view is shown right away instead of
                // being driven by video callbacks.
                adLayout.getCustomAnimateView2()?.visibility = View.VISIBLE
            }

            // 9. Apply media scale type if needed.
            applyMediaScaleTypes(adView, adLayout)

            // 10. Add the custom layout into the NativeAdView.
            kotlin.runCatching {
                // A view can have only one parent, so adLayout is detached from its current parent
                // first, for example a NativeAdView from an earlier show. Without this, addView
                // would throw IllegalStateException. Failures while detaching are ignored.
                adLayout.parent?.let { parentView ->
                    (parentView as? ViewGroup)?.removeView(adLayout)
                }
            }


            // After this, the returned NativeAdView is adLayout's parent, so the caller must place
            // adView, not adLayout, in the hierarchy.
            adView.addView(adLayout)

            return adView
        }


        /**
         * Builds the square variant with the same steps as the portrait builder, returning null
         * under the same conditions. It uses one view set from the Square getters and has no video
         * branch: no custom animate view is touched and no lifecycle callbacks are set.
         */
        @JvmStatic
        fun createCompactAdView(
            context: Context,
            ad: NativeAd,
            adLayout: IkmWALF
        ): NativeAdView? {
            // 1. Ensure the ad has at least headline or body.
            if (ad.headline == null && ad.body == null) return null

            // 2. Create the NativeAdView using the safe context.
            val safeContext = WeakReference(context.applicationContext).get() ?: return null
            val adView = NativeAdView(safeContext)

            // 3. Set up the media view (for images and videos).
            adView.mediaView = adLayout.getMediaViewSquare()?.getNetworkMediaView(AdNetwork.AD_MOB) as? MediaView

            // 4. Map asset views from adLayout.
            adView.headlineView = adLayout.getTitleViewSquare()
            // Body, call to action and icon come from the Square getters whether or not the ad has
            // video.
            adView.bodyView = adLayout.getBodyViewSquare()
            adView.callToActionView = adLayout.getCallToActionViewSquare()
            adView.iconView = adLayout.getIconViewSquare()

            (adView.headlineView as? TextView)?.text = ad.headline


            // body
            if (ad.body == null) {
                adView.bodyView?.visibility = View.GONE
            } else {
                adView.bodyView?.visibility = View.VISIBLE
                (adView.bodyView as? TextView)?.text = ad.body
            }

            // call to action
            if (ad.callToAction == null) {
                adView.callToActionView?.visibility = View.GONE
            } else {
                adView.callToActionView?.visibility = View.VISIBLE
                (adView.callToActionView as? TextView)?.text = ad.callToAction
            }

            // icon
            if (ad.icon == null) {
                adView.iconView?.visibility = View.GONE
            } else {
                if (adLayout.getRoundIcon() > 0) {
                    kotlin.runCatching {
                        (adView.iconView as? ImageView)?.let {
                            Glide.with(it)
                                .load(ad.icon?.drawable)
                                .transform(x_2(adLayout.getRoundIcon()), true)
                                .f(n_2.a)
                                .into(it)
                        }
                    }.onFailure {
                        (adView.iconView as? ImageView)?.setImageDrawable(
                            ad.icon?.drawable
                        )
                    }
                } else {
                    (adView.iconView as? ImageView)?.setImageDrawable(
                        ad.icon?.drawable
                    )
                }
                adView.iconView?.visibility = View.VISIBLE
            }

            // Star rating, price, store and advertiser views are mapped after the icon block. All
            // are assigned before setNativeAd binds the ad.
            adView.starRatingView = adLayout.getStarRatingViewSquare()
            adView.priceView = adLayout.getPriceViewSquare()
            adView.storeView = adLayout.getStoreViewSquare()
            adView.advertiserView = adLayout.getAdvertiserViewSquare()

            // price
            if (ad.price == null) {
                adView.priceView?.visibility = View.GONE
            } else {
                adView.priceView?.visibility = View.VISIBLE
                (adView.priceView as? TextView)?.text = ad.price
            }

            // store
            if (ad.store == null) {
                adView.storeView?.visibility = View.GONE
            } else {
                adView.storeView?.visibility = View.VISIBLE
                (adView.storeView as? TextView)?.text = ad.store
            }

            // star rating
            if (ad.starRating == null) {
                adView.starRatingView?.visibility = View.GONE
            } else {
                // A rating of 0.0 hides the view, the same as a missing rating.
                val rating = ad.starRating?.toFloat() ?: 0f
                if (rating > 0) {
                    (adView.starRatingView as? TextView)?.text = "$rating"
                    adView.starRatingView?.visibility = View.VISIBLE
                } else {
                    adView.starRatingView?.visibility = View.GONE
                }
            }

            // 6. IMPORTANT: Set the ad object on the NativeAdView.
            adView.setNativeAd(ad)

            // 7. Set clickable views.
            if (adView.callToActionView != null) {
                adView.setClickConfirmingView(adView.callToActionView)
            }

            // 8. Apply the mute setting to video content.
            ad.mediaContent?.videoController?.let {
                // A controller without video content is left untouched, so image-only ads never
                // have mute called.
                if (it.hasVideoContent()) {
                    kotlin.runCatching { it.mute(adLayout.muteVideo) }
                }
            }

            // 9. Apply media scale type if needed.
            applyMediaScaleTypes(adView, adLayout)

            // 10. Add the custom layout into the NativeAdView.
            kotlin.runCatching {
                adLayout.parent?.let { parentView ->
                    (parentView as? ViewGroup)?.removeView(adLayout)
                }
            }

            adView.addView(adLayout)

            return adView
        }
    }

    /**
     * Starts the show only when the wrapper holds an ad object, passing this shower, both
     * listeners, the screen, an empty string and both layouts to ShowAdCoroutine. Without an ad
     * object, the tracker and the show listener each get NOT_VALID_ADS_TO_SHOW right away. The
     * empty string goes in the position that showAd fills with scriptName.
     */
    override fun launchShowAd(
        scope: CoroutineScope,
        screen: String,
        adSize: IKWidgetAdViewCore,
        adNative: IkmWidgetAdLayout,
        adLoadSuccess: AdLoadedWrapper,
        adsListener: AdEventTracker, showAdListener: AdShowListener3
    ) {
        if (adLoadSuccess.loadedAd != null) {
            CoroutineUtils.launchJob(
                scope, ShowAdCoroutine(
                    this,
                    adLoadSuccess,
                    adsListener,
                    screen,
                    "",
                    showAdListener,
                    adNative,
                    adSize
                )
            )
        } else {
            // The failure goes to the tracker first, then to the show listener, each with its own
            // IKAdError instance of the same code.
            adsListener.trackAdShowFailed(
                typeName,
                screen,
                "",
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
            )
            showAdListener.onAdShowFail(
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
            )
        }
    }

    /**
     * Builds the listener AdMob calls when the ad earns revenue. Each event is reported twice: to
     * AdRevenueTracker and to Adjust under the admob_sdk source. valueMicros is divided by
     * 1,000,000, so 1,250,000 micros becomes 1.25 in the event's currency code. The mediation
     * adapter name falls back to unknown when the ad or its response info is null, and the format
     * is fixed as native_full.
     */
    fun createPaidEventListener(
        ad: NativeAd?,
        adUnitId: String,
        screen: String
    ): OnPaidEventListener =
        OnPaidEventListener {
            val impressionAdjust =
                AdjustAdRevenue("admob_sdk").apply {
                    setRevenue(it.valueMicros / 1000000.0, it.currencyCode)
                }
            AdRevenueTracker.trackPaidImpression(
                it.valueMicros / 1000000.0,
                this@AbstractNativeAdShower.typeName,
                it.currencyCode,
                adUnitId,
                ad?.responseInfo?.mediationAdapterClassName ?: "unknown",
                "native_full",
                "",
                screen
            )
            // Adjust receives the revenue object built above, after the internal tracker call has
            // returned.
            Adjust.trackAdRevenue(impressionAdjust)
        }

    /**
     * Builds the landscape variant from the plain getters. It is also the fallback for any layout
     * that is not an IkmWALF. Unlike the other two builders, it accepts a null ad and returns null
     * for it. It hides a missing icon with INVISIBLE instead of GONE, so the icon's space stays
     * reserved.
     */
    fun createAdView(
        context: Context,
        adLoaded: NativeAd?,
        adLayout: IkmWidgetAdLayout
    ): NativeAdView? {
        // 1. Ensure the ad has at least headline or body.
        if (adLoaded == null || (adLoaded.headline == null && adLoaded.body == null)) return null

        // 2. Create the NativeAdView using the safe context.
        val safeContext = WeakReference(context.applicationContext).get() ?: return null
        val adView = NativeAdView(safeContext)

        // 3. Set up the media view (for images and videos).
        adView.mediaView = adLayout.getMediaView()?.getNetworkMediaView(AdNetwork.AD_MOB) as? MediaView

        // 4. Map asset views from adLayout.
        adView.headlineView = adLayout.getTitleView()
        // The plain getters are used regardless of video content; this builder has no view-set
        // switch.
        adView.bodyView = adLayout.getBodyView()
        adView.callToActionView = adLayout.getCallToActionView()
        adView.iconView = adLayout.getIconView()

        (adView.headlineView as? TextView)?.text = adLoaded.headline


        // body
        if (adLoaded.body == null) {
            adView.bodyView?.visibility = View.GONE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as? TextView)?.text = adLoaded.body
        }

        // call to action
        if (adLoaded.callToAction == null) {
            adView.callToActionView?.visibility = View.GONE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as? TextView)?.text = adLoaded.callToAction
        }

        // icon
        if (adLoaded.icon == null) {
            adView.iconView?.visibility = View.INVISIBLE
        } else {
            if (adLayout.getRoundIcon() > 0) {
                kotlin.runCatching {
                    (adView.iconView as? ImageView)?.let {
                        Glide.with(it)
                            .load(adLoaded.icon?.drawable)
                            .transform(x_2(adLayout.getRoundIcon()), true)
                            .f(n_2.a)
                            .into(it)
                    }
                }.onFailure {
                    (adView.iconView as? ImageView)?.setImageDrawable(
                        adLoaded.icon?.drawable
                    )
                }
            } else {
                (adView.iconView as? ImageView)?.setImageDrawable(
                    adLoaded.icon?.drawable
                )
            }
            adView.iconView?.visibility = View.VISIBLE
        }

        // These four views are mapped after the icon block; all still come before setNativeAd.
        adView.starRatingView = adLayout.getStarRatingView()
        adView.priceView = adLayout.getPriceView()
        adView.storeView = adLayout.getStoreView()
        adView.advertiserView = adLayout.getAdvertiserView()

        // price
        if (adLoaded.price == null) {
            adView.priceView?.visibility = View.GONE
        } else {
            adView.priceView?.visibility = View.VISIBLE
            (adView.priceView as? TextView)?.text = adLoaded.price
        }

        // store
        if (adLoaded.store == null) {
            adView.storeView?.visibility = View.GONE
        } else {
            adView.storeView?.visibility = View.VISIBLE
            (adView.storeView as? TextView)?.text = adLoaded.store
        }

        // star rating
        if (adLoaded.starRating == null) {
            adView.starRatingView?.visibility = View.GONE
        } else {
            // A present rating of 0 or less hides the view; 3.5 is shown as "3.5".
            val rating = adLoaded.starRating?.toFloat() ?: 0f
            if (rating > 0) {
                (adView.starRatingView as? TextView)?.text = "$rating"
                adView.starRatingView?.visibility = View.VISIBLE
            } else {
                adView.starRatingView?.visibility = View.GONE
            }
        }

        // 6. IMPORTANT: Set the ad object on the NativeAdView.
        adView.setNativeAd(adLoaded)

        // 7. Set clickable views.
        if (adView.callToActionView != null) {
            adView.setClickConfirmingView(adView.callToActionView!!)
        }

        // 8. Apply the mute setting to video content.
        adLoaded.mediaContent?.videoController?.let {
            if (it.hasVideoContent()) {
                // The mute call is wrapped so an exception from the controller does not stop the
                // build.
                kotlin.runCatching { it.mute(adLayout.muteVideo) }
            }
        }

        // 9. Apply media scale type if needed.
        applyMediaScaleTypes(adView, adLayout)

        // 10. Add the custom layout into the NativeAdView.
        kotlin.runCatching {
            adLayout.parent?.let { parentView ->
                (parentView as? ViewGroup)?.removeView(adLayout)
            }
        }

        adView.addView(adLayout)

        return adView
    }

    /**
     * Shows a ready ad in the slot adSize, using adNative as the layout. The paid and show
     * callbacks are attached first. Then the layout and the slot's previous ad are detached and
     * the slot is prepared, all before a new view is built. On success, onAdShowed and
     * trackAdShowed are called. If no view is built, both tracker and listener get VIEW_AD_NULL;
     * if placing the view throws, both get SHOWING_FAIL.
     */
    override fun showAd(
        adReady: IKSdkBaseLoadedAd,
        adsListener: AdEventTracker,
        scriptName: String,
        screen: String,
        adNative: IkmWidgetAdLayout,
        adSize: IKWidgetAdViewCore,
        showAdListener: AdShowListener3
    ) {
        (adReady.loadedAd as NativeAd?)?.setOnPaidEventListener(
            (adReady.loadedAd as NativeAd?)?.let {
                // The unit id falls back to unknown when the ready ad has none. loadedAd must be a
                // NativeAd or null: the cast throws for any other type, and for null the safe call
                // skips the whole statement.
                createPaidEventListener(it, adReady.unitId ?: "unknown", screen)
            }
        )

        logMessage("showAdWithAdObject start show")
        // Show-lifecycle events from the ad go to NativeAdShowCallback, which receives the
        // tracker, this shower, the screen, the script name and the ready ad.
        adReady.setListener(
            NativeAdShowCallback(
                adsListener,
                this,
                screen,
                scriptName,
                adReady
            )
        )
        logMessage("showAdWithAdObject start show $screen")

        // adNative may still sit inside the NativeAdView from an earlier show. Detaching it here
        // lets a builder add it to a fresh one. Only a NativeAdView parent is handled at this
        // point; the builders' own detach step covers any other ViewGroup parent.
        kotlin.runCatching {
            (adNative.parent as? NativeAdView)?.removeView(adNative)
        }
        // If adSize's parent is itself an IKWidgetAdViewCore, that parent's current ad is removed.
        // Exceptions are ignored.
        kotlin.runCatching {
            (adSize.parent as? IKWidgetAdViewCore)?.removeCurrentAd()
        }
        // This call is outside runCatching, so an exception here leaves showAd before any view is
        // built or any failure is reported.
        adSize.prepareForNewAd()

        // An IkmWALF picks its builder by type. Any other layout goes straight to createAdView. A
        // null result from any path is reported below as VIEW_AD_NULL.
        val adView = when (adNative) {
            is IkmWALF -> {
                val loadedAd = adReady.loadedAd as NativeAd?
                if (loadedAd == null || (loadedAd.headline == null && loadedAd.body == null)) {
                    null
                } else {
                    // Auto size picks the layout variant from the media aspect ratio.
                    when (adNative.getIkmWALFType()) {
                        IkmWALFType.AUTO_SIZE -> {
                            // A missing media content counts as ratio 0, which falls into the
                            // portrait branch. For example, 1.0 picks the square builder, 0.5625
                            // picks portrait and 1.78 picks landscape. The square match is exact
                            // float equality, so 0.999 goes to portrait.
                            val aspectRatio = (loadedAd.mediaContent?.aspectRatio ?: 0f)
                            when {
                                aspectRatio == 1f -> {
                                    // Each setAdAspectRatio value is paired with the container
                                    // made visible and the builder called: 4 with square, 3 with
                                    // portrait, 2 with landscape. The fixed-type branches below
                                    // reuse the same pairs.
                                    adNative.setAdAspectRatio(4)
                                    adNative.landscapeContainer?.visibility = View.GONE
                                    adNative.squareContainer?.visibility = View.VISIBLE
                                    adNative.portraitContainer?.visibility = View.GONE
                                    createCompactAdView(
                                        adNative.context,
                                        loadedAd,
                                        adNative
                                    )
                                }
                                aspectRatio < 1f -> {
                                    adNative.setAdAspectRatio(3)
                                    adNative.landscapeContainer?.visibility = View.GONE
                                    adNative.squareContainer?.visibility = View.GONE
                                    adNative.portraitContainer?.visibility = View.VISIBLE
                                    createPorAdView(
                                        adNative.context,
                                        loadedAd,
                                        adNative
                                    )
                                }
                                else -> {
                                    adNative.setAdAspectRatio(2)
                                    adNative.landscapeContainer?.visibility = View.VISIBLE
                                    adNative.squareContainer?.visibility = View.GONE
                                    adNative.portraitContainer?.visibility = View.GONE
                                    createAdView(
                                        adNative.context,
                                        loadedAd,
                                        adNative
                                    )
                                }
                            }
                        }
                        // Fixed types skip the ratio check and always use their own builder and
                        // container, whatever shape the media has.
                        IkmWALFType.LANDSCAPE -> {
                            adNative.setAdAspectRatio(2)
                            adNative.landscapeContainer?.visibility = View.VISIBLE
                            adNative.squareContainer?.visibility = View.GONE
                            adNative.portraitContainer?.visibility = View.GONE
                            createAdView(
                                adNative.context,
                                loadedAd,
                                adNative
                            )
                        }
                        IkmWALFType.SQUARE -> {
                            adNative.setAdAspectRatio(4)
                            adNative.landscapeContainer?.visibility = View.GONE
                            adNative.squareContainer?.visibility = View.VISIBLE
                            adNative.portraitContainer?.visibility = View.GONE
                            createCompactAdView(
                                adNative.context,
                                loadedAd,
                                adNative
                            )
                        }
                        IkmWALFType.PORTRAIT -> {
                            adNative.setAdAspectRatio(3)
                            adNative.landscapeContainer?.visibility = View.GONE
                            adNative.squareContainer?.visibility = View.GONE
                            adNative.portraitContainer?.visibility = View.VISIBLE
                            createPorAdView(
                                adNative.context,
                                loadedAd,
                                adNative
                            )
                        }
                    }
                }
            }
            else -> createAdView(
                adNative.context,
                adReady.loadedAd as NativeAd?,
                adNative
            )
        }

        // onAdShowed runs before trackAdShowed. If anything in this block throws, the tracker and
        // showAdListener both get SHOWING_FAIL with the exception message, or an empty one.
        if (adView != null) {
            kotlin.runCatching {
                // The slot's layout is cleared before adding the new view, so only this ad remains
                // in it.
                adSize.getAdViewLayout()?.removeAllViews()
                adSize.getAdViewLayout()?.addView(adView)
                showAdListener.onAdShowed(adReady)
                adsListener.trackAdShowed(typeName, screen, scriptName, adReady.showPriority, adReady.uuid)
            }.onFailure { ex ->
                val error = IKAdError(IKSdkErrorCode.SHOWING_FAIL.code, ex.message ?: "")
                adsListener.trackAdShowFailed(
                    typeName,
                    screen,
                    scriptName,
                    error,
                )
                showAdListener.onAdShowFail(error)
            }
        } else {
            // Reached when a builder or the type switch produced null: a null ad, an ad with
            // neither headline nor body, or no context.
            adsListener.trackAdShowFailed(
                typeName,
                screen,
                scriptName,
                IKAdError(IKSdkErrorCode.VIEW_AD_NULL)
            )
            showAdListener.onAdShowFail(
                IKAdError(IKSdkErrorCode.VIEW_AD_NULL)
            )
        }
    }
}
