/*
 * Plays a VAST video ad through ExoPlayer backed by a shared media cache, fires the VAST tracking
 * URLs for lifecycle, quartile, mute, click and close events, and lets the user close once the
 * skip offset passes or playback ends. onViewCreated reads the ad data from the hosting activity's
 * intent binder and parses the ad duration into a skip offset, then calls playVideo and
 * startTracking; with no ad data it shows only an error close button. While the video plays,
 * playerListener handles the ready, ended, first-frame and error states, and VideoProgressTask
 * drives the progress bar, the countdown and the quartiles. The close handlers release the player,
 * fire close, skip or error URLs, finish the activity and notify onAdDismissed.
 */
package com.dortalor.sdk.ads

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSink
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import com.dortalor.android.sdk.ads.R
import com.dortalor.android.sdk.ads.model.DortaLorAdFormat
import java.util.Timer
import java.util.concurrent.atomic.AtomicBoolean

class VastVideoFragment : Fragment() {

    /**
     * Filled from the activity's intent binder in onViewCreated; null sends the screen down the
     * error-close path.
     */
    internal var adData: FullScreenAdData? = null
    /**
     * Set when playVideo throws or the player reports an error; at close it decides between error
     * and close/skip tracking.
     */
    internal var playbackFailed = false
    internal var vastModel: VastAd? = null
    /**
     * Event-to-URL map copied from vastModel; processEvent looks events up here, so events without
     * an entry fire nothing.
     */
    private var trackingUrls: HashMap<VastTrackingEvent, List<String>>? = null
    /**
     * Cancelled and cleared in cleanUpMediaPlayer.
     */
    internal var progressTimer: Timer? = null
    /**
     * Guards STATE_READY so that only the first ready state counts as a start.
     */
    internal var started = false
    /**
     * Shared with VideoProgressTask, which advances it; starting at 0 makes the first tick step to
     * 1 without firing an event.
     */
    internal var quartileIndex = INITIAL_STATE
    /**
     * Set only by showCloseButton; until then back presses routed to dismissAd do nothing.
     */
    private var allowSkip = false
    /**
     * Parsed from the VAST duration in onViewCreated; null means updateSkipCountdown shows no
     * countdown.
     */
    private var skipOffsetMillis: Int? = null
    /**
     * Makes sure the countdown reaching the offset requests the close button only once.
     */
    private val closeRequested = AtomicBoolean(false)
    /**
     * Set when playback ends, so a later close reports close instead of skip.
     */
    private var isInFullscreenMode = false
    private var isPlaying = false
    /**
     * Player volume captured at the first frame, restored on unmute.
     */
    private var savedVolume = 0f
    private var firstFrameRendered = false
    internal val progressLoop = ProgressLoop(this)
    private val muted = AtomicBoolean(false)
    /**
     * Created on first access; onCreateView returns its root.
     */
    internal val binding: VastLayoutBinding by lazy(VastBindingFactory(this))
    /**
     * Holds the shared AdsExecutor cache that the player's data source reads from and writes to.
     */
    private var mediaSource: SimpleCache? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    ///---------------------------------------- Vast Core Oprations Start ----------------------------------------///
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Layout failures are swallowed, leaving the player view's existing params.
        try {
            // In landscape the player fills the height and wraps its width; in portrait it fills
            // the width and wraps its height.
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                val params = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT
                )
                binding.playerView.layoutParams = params
            } else {
                val params = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                binding.playerView.layoutParams = params
            }
        } catch (ignore: Throwable) {
        }
        try {
            // Missing extras make the non-null assertion throw, and a binder of another type fails
            // the cast; both are caught and leave adData null.
            adData = (activity?.intent?.extras!!.getBinder("full_screen_ads") as AdBinderHolder).adData
        } catch (ignore: Throwable) {
        }
        val data = adData
        // Without ad data there is no video, so only a close button is shown and closing fires the
        // error URLs.
        if (data == null) {
            AdLogger.logDebug("VAST_TAG dortalorAd: null")
            binding.interIKAdCloseContainer.isVisible = true
            binding.interIKAdTimeAdText.isVisible = false
            binding.interIKAdClose.isVisible = true
            binding.interIKAdCloseContainer.setOnClickListener { onErrorCloseClick() }
            return
        }
        vastModel = data.vastAd
        trackingUrls = vastModel?.trackingUrls
        // The duration is read as "hh:mm:ss" and used as the skip offset; for example "00:00:05"
        // gives 1000 * 5 = 5000 ms and "00:01:30" gives 1000 * 90 = 90000 ms.
        val hhMmSs = vastModel?.duration
        val splitted = hhMmSs?.split(":")
        var toMillis: Int? = null
        // Any other shape, or a part that is not an integer, leaves toMillis null, so no countdown
        // is shown.
        if (splitted != null && splitted.size == 3) {
            val hours = splitted[0].toIntOrNull()
            val minutes = splitted[1].toIntOrNull()
            val seconds = splitted[2].toIntOrNull()
            if (hours != null && minutes != null && seconds != null) {
                toMillis = 1000 * (seconds + minutes * 60 + hours * 3600)
            }
        }
        this.skipOffsetMillis = toMillis
        // playVideo installs the player before startTracking begins the progress loop and
        // registers the back handler.
        playVideo()
        startTracking()
    }

    /**
     * Back-press handler; it has no effect until showCloseButton has set allowSkip.
     */
    fun dismissAd(){
        if(allowSkip){
            cleanUpMediaPlayer()
            // After a failure the error URLs fire; otherwise close fires after completion and skip
            // fires before it.
            if (!playbackFailed) {
                if (isInFullscreenMode) {
                    processEvent(VastTrackingEvent.close)
                } else {
                    processEvent(VastTrackingEvent.skip)
                }
            } else {
                processErrorEvent()
            }
            activity?.finish()

            adData?.fullScreenCallback?.onAdDismissed()
        }
    }

    /**
     * Callers may be off the main thread; this only shows the close button on the UI thread and
     * does not finish the activity.
     */
    fun finishOnUiThread() {
        activity?.runOnUiThread { showCloseButton() }
    }

    /**
     * Called on the first rendered frame, so savedVolume is the player's volume at that moment.
     */
    fun setupVolume() {
        binding.imvVolume.isVisible = true
        savedVolume = binding.playerView.player?.volume ?: 0f
        binding.imvVolume.setOnClickListener { onVolumeClick() }
    }

    override fun onResume() {
        super.onResume()
        // Pausing and resuming follow the fragment lifecycle, and each transition fires its
        // tracking URLs, including the onResume that follows view creation.
        binding.playerView.player?.playWhenReady = true
        processEvent(VastTrackingEvent.resume)
    }

    override fun onPause() {
        super.onPause()
        binding.playerView.player?.playWhenReady = false
        processEvent(VastTrackingEvent.pause)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player and stops the progress loop, even if a close handler has already
        // run.
        cleanUpMediaPlayer()
        progressLoop.cancel()
    }
    ///---------------------------------------- Vast Core Oprations End ----------------------------------------///

    ///---------------------------------------- Vast Screen Oprations Start ----------------------------------------///
    fun hideProgress() {
        binding.progressCircular.isVisible = false
    }

    /**
     * Besides showing the button, this enables back-press dismissal and routes the button's clicks
     * to closeClicked2.
     */
    fun showCloseButton() {
        allowSkip = true
        binding.interIKAdCloseContainer.isVisible = true
        binding.interIKAdTimeAdText.isVisible = false
        binding.interIKAdClose.isVisible = true
        binding.interIKAdCloseContainer.setOnClickListener { closeClicked2() }
    }

    fun updateSkipCountdown() {
        // OPEN-format ads show no countdown, and neither do ads without a parsed offset.
        if (adData?.adFormat != DortaLorAdFormat.OPEN.value) {
            skipOffsetMillis?.let { offset ->
                val currentPosition =
                    binding.playerView.player?.currentPosition.unwrapOrDefault().toInt()
                binding.interIKAdCloseContainer.isVisible = true
                if (currentPosition < offset) {
                    binding.interIKAdTimeAdText.isVisible = true
                    binding.interIKAdClose.isVisible = false
                    // The remaining seconds are truncated by integer division; with an offset of
                    // 5000 and a position of 1200 the text reads 3800 / 1000 = 3.
                    binding.interIKAdTimeAdText.text = ((offset - currentPosition) / 1000).toString()
                } else if (closeRequested.compareAndSet(false, true)) {
                    finishOnUiThread()
                }
            }
        }
    }
    ///---------------------------------------- Vast Screen Oprations End ----------------------------------------///

    ///---------------------------------------- Vast Volume Oprations Start ----------------------------------------///

    fun onVolumeClick() {
        // The two compareAndSet calls toggle the state: the first click mutes, the next restores
        // savedVolume, and each change fires its tracking event.
        if (muted.compareAndSet(false, true)) {
            binding.imvVolume.setImageResource(R.drawable.ic_volume_off)
            binding.playerView.player?.volume = 0f
            processEvent(VastTrackingEvent.mute)
        } else if (muted.compareAndSet(true, false)) {
            binding.imvVolume.setImageResource(R.drawable.ic_volume_high)
            binding.playerView.player?.volume = savedVolume
            processEvent(VastTrackingEvent.unmute)
        }
    }
    ///---------------------------------------- Vast Volume Oprations End ----------------------------------------///

    ///---------------------------------------- Vast Button Oprations Start ----------------------------------------///
    fun onErrorCloseClick(){
        cleanUpMediaPlayer()
        processErrorEvent()
        activity?.finish()

        adData?.fullScreenCallback?.onAdDismissed()
    }

    fun closeClicked2(){
        AdLogger.logDebug("VAST_TAG entered closeClicked()")
        cleanUpMediaPlayer()
        // After a playback failure no tracking URLs fire here at all.
        if (!playbackFailed) {
            // OPEN-format ads always report close; other formats report close after completion and
            // skip before it.
            if (adData?.adFormat==DortaLorAdFormat.OPEN.value) {
                processEvent(VastTrackingEvent.close)
            } else {
                if (isInFullscreenMode)
                {
                    processEvent(VastTrackingEvent.close)
                } else{
                    processEvent(VastTrackingEvent.skip)
                }

            }
        }
        activity?.finish()

        adData?.fullScreenCallback?.onAdDismissed()
    }
    ///---------------------------------------- Vast Button Oprations End ----------------------------------------///

    ///---------------------------------------- Vast Utils Oprations Start ----------------------------------------///
    companion object {
        const val INITIAL_STATE = 0

        /**
         * A null list is logged and ignored, an empty list does nothing, and otherwise each URL is
         * handed to UrlFirer in list order.
         */
        internal fun fireUrls(urls: List<String>?) {
            AdLogger.logDebug("VAST_TAG entered fireUrls")
            if (urls == null) {
                AdLogger.logDebug("VAST_TAG \turl list is null")
                return
            }
            for (url in urls) {
                AdLogger.logInfo("VAST_TAG \tfiring url:$url")
                UrlFirer.fire(url)
            }
        }
    }

    ///---------------------------------------- Vast Utils Oprations End ----------------------------------------///

    ///---------------------------------------- Vast Event Oprations Start ----------------------------------------///
    fun processErrorEvent() {
        playbackFailed = false
        AdLogger.logDebug("VAST_TAG entered processErrorEvent")
        var errorUrls: List<String>? = null
        if (vastModel != null) {
            AdLogger.logDebug("getErrorUrl")
            // Error URLs come from the VAST model using the "//Error" query; with no model the
            // list stays null and fireUrls returns early.
            errorUrls = vastModel?.getErrorUrls("//Error")
        }
        fireUrls(errorUrls)
    }

    private fun cleanUpMediaPlayer() {
        AdLogger.logDebug("VAST_TAG entered cleanUpMediaPlayer ")
        // The player is stopped only while it is playing, then released and detached from the
        // listener.
        if (binding.playerView.player?.isPlaying.unwrapOrDefault()) {
            binding.playerView.player?.stop()
        }
        binding.playerView.player?.release()
        binding.playerView.player?.removeListener(playerListener)
        // The timer is cancelled and nulled so no further progress ticks run.
        progressTimer?.cancel()
        progressTimer = null
        AdLogger.logDebug("VAST_TAG entered stopVideoProgressTimer")
    }

    fun startTracking() {
        progressLoop.start()
        // On API 33 and later an OnBackInvokedCallback is registered at overlay priority; older
        // versions use an OnBackPressedDispatcher callback tied to the activity's lifecycle; both
        // paths call dismissAd.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity?.onBackInvokedDispatcher?.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_OVERLAY
            ) { dismissAd() }
        } else {
            activity?.let {
                it.onBackPressedDispatcher.addCallback(it,
                    object : OnBackPressedCallback(true) {
                        override fun handleOnBackPressed() {
                            dismissAd()
                        }
                    })
            }
        }
    }

    fun playVideo() {
        AdLogger.logDebug("VAST_TAG playVideo -- ")
        try {
            VastAnalytics.logVastAction(context, "show", adData?.networkName, "show")
            binding.progressCircular.isVisible = true
            val mediaUrl = vastModel?.mediaUrl.unwrapOrDefault()
            AdLogger.logDebug("VAST_TAG URL for media file:$mediaUrl")
            // If the shared cache is null, the non-null assertions below throw, and the catch
            // treats that as a playback failure.
            mediaSource = AdsExecutor.simpleCache
            // Reads go through the cache, misses are fetched upstream and written back into the
            // same cache, and cache read errors fall back to the upstream source.
            val dataSourceFactory = CacheDataSource.Factory().apply {
                setCache(mediaSource!!)
                setUpstreamDataSourceFactory(DefaultDataSource.Factory(requireContext()))
                setCacheWriteDataSinkFactory(CacheDataSink.Factory().setCache(mediaSource!!))
                setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
            }
            val mediaPlayer = ExoPlayer.Builder(requireContext()).setMediaSourceFactory(
                DefaultMediaSourceFactory(dataSourceFactory)
            ).build()
            binding.playerView.player = mediaPlayer
            binding.playerView.player?.addListener(playerListener)
            // Player controls are hidden, and taps on the video are treated as ad clicks.
            binding.playerView.useController = false
            binding.playerView.player?.playWhenReady = true
            binding.playerView.requestFocus()
            binding.playerView.setOnClickListener { onAdClick() }
            val uri = Uri.parse(mediaUrl)
            val mediaItem: MediaItem = MediaItem.Builder().apply { setUri(uri) }.build()
            mediaPlayer.setMediaItem(mediaItem)
            // prepare starts loading, and playback begins once the player is ready because
            // playWhenReady is already set.
            mediaPlayer.prepare()
        } catch (ex: Exception) {
            Log.e("VAST_TAG", ex.message, ex)
            playbackFailed = true

            VastAnalytics.logVastAction(context, "video_error", adData?.networkName, "show")
            finishOnUiThread()
        }
    }

    fun processClickThroughEvent() {
        AdLogger.logDebug("VAST_TAG entered processClickThroughEvent:")
        val clickThroughUrl = vastModel?.clickThrough?.url.unwrapOrDefault()
        AdLogger.logDebug("VAST_TAG clickThrough url: $clickThroughUrl")
        //Handle tracking urls
        fireUrls(vastModel?.clickThrough?.trackingUrls ?: emptyList())
        try {
            val url = Uri.parse(clickThroughUrl)
            // URLs with a scheme other than http or https go to ACTION_VIEW, and a missing handler
            // is only logged; http and https open in a Custom Tab.
            if (url.scheme != "http" && url.scheme != "https") {
                val openURL = Intent(Intent.ACTION_VIEW, url)
                try {
                    startActivity(openURL)
                } catch (e: ActivityNotFoundException) {
                    Log.e("TAG", "Failed to load URL with scheme: ${url.scheme}")
                }
            } else {
                val intentBuilder = CustomTabsIntent.Builder().build()
                context?.let { intentBuilder.launchUrl(it, url) }
            }
        } catch (ignore: Throwable) {
        }
    }

    /**
     * The publisher callback runs before the click-through tracking and navigation.
     */
    fun onAdClick() {
        adData?.fullScreenCallback?.onAdClicked()
        processClickThroughEvent()
    }

    fun processEvent(event: VastTrackingEvent) {
        AdLogger.logInfo("VAST_TAG entered Processing Event: $event")
        // Every event is logged to analytics under its name before its tracking URLs, if any, are
        // fired.
        VastAnalytics.logVastAction(context, event.name, adData?.networkName, "show")
        val urls = trackingUrls?.get(event)
        fireUrls(urls)
    }
    ///---------------------------------------- Vast Event Oprations End ----------------------------------------///

    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                // READY can recur after buffering, so started is set only the first time.
                Player.STATE_READY -> {
                    if (started) {
                        AdLogger.logDebug("VAST_TAG exit onCompletion (playerIsPlaying")
                        return
                    }
                    started = true
                    AdLogger.logDebug("VAST_TAG started:$started")
                }
                // Completion marks the ad as fully watched so closing reports close, shows the
                // close button and fires complete.
                Player.STATE_ENDED -> {
                    AdLogger.logInfo("VAST_TAG onCompletion: onVideoCompleted")
                    isInFullscreenMode = true
                    showCloseButton()
                    processEvent(VastTrackingEvent.complete)
                }
                else -> {}
            }
        }

        override fun onRenderedFirstFrame() {
            // The spinner is hidden on every first frame, including repeated ones.
            hideProgress()
            // Later first frames, e.g. after the surface is recreated, are not a new start.
            if (firstFrameRendered) return
            firstFrameRendered = true
            setupVolume()
            // The first frame counts as a successful start: it clears any failure flag, then fires
            // creativeView followed by start.
            playbackFailed = false
            processEvent(VastTrackingEvent.creativeView)
            processEvent(VastTrackingEvent.start)
        }

        // Marks the playback as failed and shows the close button; closeClicked2 then fires no
        // tracking URLs.
        override fun onPlayerError(error: PlaybackException) {
            AdLogger.logError("VAST_TAG onError() - what: ${error.errorCode}")
            playbackFailed = true

            VastAnalytics.logVastAction(context, "video_error", adData?.networkName, "show")

            finishOnUiThread()
        }
    }
}
