/*
 * Implements a mediation-facing native ad. Loading and the loaded state are delegated to an ad
 * loader that runs on this object's own main-thread scope. The text and image getters read assets
 * from the held native ad controller and return null whenever there is no controller or no assets.
 * getVideo builds a VAST renderer and its container view once and caches them until release. Click
 * and impression calls go to the controller first, then to the interaction and show listeners.
 * destroy cancels the loader's scope, tears down the video view and renderer, and drops every
 * listener reference.
 */
package com.moloco.sdk.internal.publisher.nativead

import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.view.View

import androidx.compose.ui.platform.ComposeView

import com.moloco.sdk.internal.ortb.model.OrtbResponseData
import com.moloco.sdk.internal.publisher.NativeAssetLookup
import com.moloco.sdk.internal.publisher.PublisherListener
import com.moloco.sdk.internal.publisher.nativead.ui.templates.TextAssetData
import com.moloco.sdk.internal.services.AppServices
import com.moloco.sdk.internal.services.AudioService
import com.moloco.sdk.internal.services.events.CustomUserEventService
import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.publisher.AdLoad
import com.moloco.sdk.publisher.NativeAdForMediation
import com.moloco.sdk.publisher.NativeAdOrtbRequestRequirements.Requirements
import com.moloco.sdk.publisher.createAdInfo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ExternalLinkHandlerImpl
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.NativeAdController
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdController
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentHttpRequest

import visibility.ViewVisibilityTracker

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

import nativehelpers.NativeAdHelpers

import showlistener.AdShowEventListener

internal class NativeAdForMediationImpl(
    private val context: Context,
    private val appServices: AppServices,
    private val eventService: CustomUserEventService,
    private val deviceInfo: AudioService,
    private val adUnitId: String,
    private val visibilityTracker: ViewVisibilityTracker,
    private val linkHandler: ExternalLinkHandlerImpl,
    private val httpRequest: PersistentHttpRequest,
    private val requirements: Requirements,
) : NativeAdForMediation {
    /**
     * Handed to the ad loader, and cancelled first in destroy.
     */
    private val mainScope = MainScope()
    /**
     * The format type is looked up by these requirements, and falls back to NATIVE_MEDIUM_IMAGE
     * when the map has no entry for them; LOAD_TIMEOUT (9 seconds) is passed as the loader's
     * timeout.
     */
    private val adLoader = NativeAdHelpers.createAdLoader(
        mainScope,
        LOAD_TIMEOUT,
        adUnitId,
        {},
        NativeAdFormatTypes.byRequirements[requirements] ?: AdFormatType.NATIVE_MEDIUM_IMAGE,
    )
    private var interactionListener: NativeAdForMediation.InteractionListener? = null

    /**
     * While this is null, the asset getters return null and clicks notify nobody, but
     * handleImpression still notifies the listeners.
     */
    private var nativeAd: NativeAdController? = null
    private var publisherListener: PublisherListener? = null
    private var showListener: AdShowEventListener? = null
    private var bid: OrtbResponseData? = null

    /**
     * The video renderer and its container are created together in getVideo and cleared together
     * in release.
     */
    private var renderAd: VastAdController? = null
    private var videoView: NativeAdContainerView? = null
    private var coroutineScope: CoroutineScope? = null

    /**
     * Call this when assets click event is delivered
     */
    private fun handleClick(index: Int?) {
        // Comparing with true treats a null controller like an unhandled click, so the listeners
        // hear only about clicks the controller reports as handled.
        if (true == nativeAd?.handleAssetClick(index)) {
            interactionListener?.onGeneralClickHandled()
            showListener?.onAdClicked(adUnitId.createAdInfo())
        }
    }

    private fun release() {
        // Child views are removed, and any ComposeView content has its composition disposed,
        // before the content reference is dropped.
        videoView?.let {
            it.removeAllViews()
            (it.content as? ComposeView)?.disposeComposition()
            it.content = null
        }
        videoView = null
        // Both references are nulled after the renderer is destroyed, so a later getVideo call
        // builds a fresh renderer and container instead of returning the cached one.
        renderAd?.destroy()
        renderAd = null
        coroutineScope?.cancel()
        coroutineScope = null
        nativeAd = null
        publisherListener = null
        showListener = null
        bid = null
    }

    override fun destroy() {
        // The loader's scope is cancelled before the per-ad state is released; the interaction
        // listener is cleared only here, because release keeps it.
        mainScope.cancel()
        release()
        interactionListener = null
    }

    override fun getCallToActionText(): String? = nativeAd?.let {
        // Get ot search the Cta from Native Ad
        return@let it.ortbResponse.assets?.let { assets ->
            NativeAdHelpers.findCallToActionAsset(assets, {})?.text
        }
    }

    /**
     * The description comes from the data asset keyed 6. A click action is built only to fill
     * TextAssetData, and only its text is returned.
     */
    override fun getDescription(): String? = nativeAd?.let {
        // Get ot search the Description from Native Ad
        return@let it.ortbResponse.assets?.let { assets ->
            assets.dataAssets[6]?.let { dataAsset ->
                TextAssetData(
                    dataAsset.value,
                    NativeAdHelpers.createClickAction(dataAsset, {}),
                )
            }?.text
        }
    }

    override fun getIconUri(): String? = nativeAd?.let {
        // Get ot search the IconUrl from Native Ad
        return@let it.ortbResponse.assets?.let { assets ->
            NativeAdHelpers.findIconAsset(assets, {})?.url
        }
    }

    override fun getInteractionListener(): NativeAdForMediation.InteractionListener? =
        interactionListener

    override fun getMainImageUri(): String? = nativeAd?.let {
        // Get ot search the MainImageUrl from Native Ad
        return@let it.ortbResponse.assets?.let { assets ->
            NativeAssetLookup.findMainImageAsset(assets, {})?.url
        }
    }

    override fun getNativeAdOrtbRequestRequirements(): Requirements = requirements

    override fun getRating(): Float? = nativeAd?.let {
        // Get ot search the Rating from Native Ad
        return@let it.ortbResponse.assets?.let { assets ->
            NativeAdHelpers.findRatingAsset(assets, {})?.rating
        }
    }

    override fun getSponsorText(): String? = nativeAd?.let {
        // Get ot search the Sponsor text from Native Ad
        return@let it.ortbResponse.assets?.let { assets ->
            NativeAdHelpers.findSponsorTextAsset(assets, {})?.text
        }
    }

    override fun getTitle(): String? = nativeAd?.let {
        // Get ot search the Title from Native Ad
        return@let it.ortbResponse.assets?.let { assets ->
            NativeAdHelpers.findTitleAsset(assets, {})?.text
        }
    }

    /**
     * A cached container is returned as is. Otherwise the view is built from the video asset keyed
     * 3, the video asset ID in NativeAdRequirements. The lambda parameter named bid is the native
     * ad controller.
     */
    override fun getVideo(): View? = videoView ?: nativeAd?.let { bid ->
        // Get or search the Video asset from Native Ad
        return@let bid.ortbResponse.assets?.let { assets ->
            assets.videoAssets?.get(3)?.let { videoAsset ->
                val exoMediaItem = videoAsset.vastAd

                // Without an audio manager the video starts muted
                val audioManager = deviceInfo.audioManager
                // On API 23 and above, the c_2.u call decides the mute state; below 23, the video
                // starts muted when the music stream volume is 0.
                val isMuted = if (audioManager != null) {
                    if (Build.VERSION.SDK_INT >= 23) {
                        com.google.android.exoplayer2.util.c_2.u(audioManager)
                    } else {
                        audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0
                    }
                } else {
                    true
                }

                // Only the media item, link handler, context, event service and mute flag vary
                // here; the other booleans and zeros are the same for every video built by this
                // method.
                val renderAd = NativeAdHelpers.createVastRenderAd(
                    exoMediaItem,
                    linkHandler,
                    context,
                    eventService,
                    isMuted,
                    false,
                    0,
                    0,
                    0,
                    false,
                    false,
                )
                this.renderAd = renderAd

                renderAd.show()

                // Taps on the container go through handleClick with index 0, the same index
                // handleIconClick uses.
                val videoView = NativeAdContainerView(
                    context,
                    renderAd,
                    visibilityTracker,
                ) {
                    handleClick(0)
                }
                this.videoView = videoView

                return@let videoView
            }
        }
    }

    /**
     * Click indices used by these handlers: null for a general click, 0 for the icon and 1 for the
     * main image, which match the icon and main image asset IDs in NativeBannerRequirements.
     */
    override fun handleGeneralAdClick() {
        handleClick(null)
    }

    override fun handleIconClick() {
        handleClick(0)
    }

    /**
     * The controller is told first, and the interaction and show listeners are notified even when
     * no controller is held.
     */
    override fun handleImpression() {
        nativeAd?.handleImpression()
        interactionListener?.onImpressionHandled()
        showListener?.onAdShowSuccess(adUnitId.createAdInfo())
    }

    override fun handleMainImageClick() {
        handleClick(1)
    }

    /**
     * The loaded state and loading belong entirely to adLoader; neither call reads or sets
     * nativeAd.
     */
    override fun isLoaded(): Boolean {
        return adLoader.isLoaded
    }

    override fun load(
        bidResponseJson: String,
        loadListener: AdLoad.Listener?,
    ) {
        adLoader.load(bidResponseJson, loadListener)
    }

    override fun setInteractionListener(
        interactionListener: NativeAdForMediation.InteractionListener?,
    ) {
        this.interactionListener = interactionListener
    }

    companion object {
        private val LOAD_TIMEOUT = 9.seconds
    }
}
