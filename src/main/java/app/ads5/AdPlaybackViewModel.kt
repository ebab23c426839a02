/*
 * Holds the ad playback screen's state as Compose MutableState fields and reacts to player,
 * interaction and lifecycle callbacks. The player reports progress to onProgress, which turns the
 * played share into START and quartile events. It fires trackers and analytics through
 * communication's ServiceHub and hands START on to the presenter in behaviour. Pause, resume and
 * skip drive adPlayer's MediaPlayer and playbackController. updateState rebuilds the
 * AppInstallMeta that the screen reads. communication, adPlayer, behaviour and networkToken are
 * lateinit and must be assigned before any callback runs; onCleared releases the player and pauses
 * both network tokens.
 */
package app.ads5

import af.MediaPlayerCompat
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.moloco.sdk.internal.publisher.t_2
import i1.NetworkToken
import io.tormera.sdk.ShowError
import io.tormera.sdk.open.ads.AdActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger2
import androidx.compose.ui.graphics.ImageBitmap
import ym.AnalyticsEventFactory

class AdPlaybackViewModel : ViewModel() {
    val isLoading: MutableState<Boolean> = t_2.W0(false)
    val isClosed: MutableState<Boolean> = t_2.W0(false)
    val progress: MutableState<Float> = t_2.W0(0f)
    val volume: MutableState<Float> = t_2.W0(1f)
    val isMuted: MutableState<Boolean> = t_2.W0(false)
    val isFullscreen: MutableState<Boolean> = t_2.W0(false)
    val isSkipped: MutableState<Boolean> = t_2.W0(false)
    val eventFlow = MutableLiveData<ShowError>()
    val hasError: MutableState<Boolean> = t_2.W0(false)
    val isRewardEnabled: MutableState<Boolean> = t_2.W0(false)

    /**
     * Supplies the ad, services, listener, image loader and rewards. onCleared takes its
     * initialisation as the sign that setup happened.
     */
    lateinit var communication: AdActivityCommunication
    lateinit var adId: String

    lateinit var adPlayer: VideoAdPlayer
    var playbackController: PlaybackController? = null
    var claimLater: Boolean = false
    var claimLaterClicked: Boolean = false
    var skipped = false
    // Set by the ad screen and the player: close allowed, the skip timer, and the playback flags.
    var closable: Boolean = true
    var timeoutTask: DebouncedTask? = null
    var hasLoadedClick: Boolean = false
    val finishHandled: MutableState<Boolean> = t_2.W0(false)
    val videoCompleted: MutableState<Boolean> = t_2.W0(false)
    val skipVisible: MutableState<Boolean> = t_2.W0(false)
    val isPaused: MutableState<Boolean> = t_2.W0(false)
    val isPlaying: MutableState<Boolean> = t_2.W0(false)
    // How the screen shows the ad (small player, or full screen once the video completed).
    var displayMode: app.adkit.DisplayMode = app.adkit.DisplayMode.SMALL
    private val adDisplayState: MutableState<app.adkit.AdDisplayState> = t_2.W0(app.adkit.AdDisplayState(PlayerSize.SMALL))
    fun displayState(): MutableState<app.adkit.AdDisplayState> = adDisplayState

    lateinit var behaviour: BaseAdPresenter

    /**
     * Counts progress events already sent, from 0 to 4. onProgress only ever increments it, so
     * each event fires at most once per view model.
     */
    var progressStep = 0
    var playbackJob: Job? = null
    var playerSize: PlayerSize? = null
    val logger = Logger2(AdPlaybackViewModel::class, 5)

    lateinit var networkToken: NetworkToken
    lateinit var _appInstallMeta: MutableState<AppInstallMeta>
    val appInstallMeta: MutableState<AppInstallMeta>
        get() = _appInstallMeta

    // region VideoPlayer callbacks
    fun onProgress(progress: Float, duration: Float) {
        if (volume.value == 1f) {
            volume.value = duration
        }
        // Progress is stored before the fullscreen check, so the screen keeps updating after a
        // skip even though event tracking stops.
        this.progress.value = progress
        if (isFullscreen.value) {
            return
        }
        // Played share, rounded to two decimals
        var scale = 1.0
        repeat(2) { scale *= 10 }
        // For example, progress 3.3 of duration 10 gives 0.33 times 100, which rint makes 33.0,
        // then 0.33. rint rounds exact halves to the even neighbour.
        val time = Math.rint((progress / duration).toDouble() * scale) / scale

        val comm = communication

        // Only the step matching progressStep is tested, so one call sends at most one event. A
        // jump from 0 to 0.8 sends START now, then FIRST_QUARTILE, MIDPOINT and THIRD_QUARTILE on
        // the next three calls.
        val event = when {
            progressStep == 0 && time > 0 -> VideoProgressEvent.START.also { progressStep += 1 }
            progressStep == 1 && time >= 0.25 -> VideoProgressEvent.FIRST_QUARTILE.also {
                progressStep += 1
            }
            progressStep == 2 && time >= 0.5 -> VideoProgressEvent.MIDPOINT.also {
                progressStep += 1
            }
            progressStep == 3 && time >= 0.75 -> VideoProgressEvent.THIRD_QUARTILE.also {
                progressStep += 1
            }
            else -> null
        }

        if (event != null) {
            logger.v("onPlaying - ${event.name}")
            val services = comm.services as ServiceHub
            services.trackers().fire(event.trackerType, comm.ad, null)
            val playbackEvent = event.playbackEvent
            services.analytics().track(
                AnalyticEventMeta("show_playback", hashMapOf("event" to playbackEvent.name.lowercase())),
                comm.ad,
                null
            )
            communication.listener.onShowPlaybackEvent(playbackEvent)
            // On START the presenter launches its start task on its own dispatcher with the
            // current finished flag. It also registers a network callback whose token onCleared
            // later pauses.
            if (event === VideoProgressEvent.START) {
                val presenter = behaviour
                val finished = presenter.isVideoFinished()
                CoroutineScope(presenter.dispatcher).launch(block = StartTaskLambda(presenter, finished, null))
                presenter.networkToken = presenter.networkMonitor.register(CallbackDispatcherLambda(presenter, 1))
            }
        }
    }

    fun onError(reason: ShowError) {
        logger.e("$adId ${reason.type}")
        // Setting LiveData.value asserts the main thread, so this callback must run there.
        eventFlow.value = reason
    }
    // endregion

    // region Interaction callbacks
    fun onClaimLaterClick(activity: AdActivity) {
        logger.v("onClaimLaterClick - adId = $adId")
        claimLaterClicked = true
        val presenter = behaviour
        val source = ClickSource.AUTO
        presenter.logger.v("${presenter.isVideoFinished()} $source")
        // The claim uses the AUTO source and the activity is then finished, whatever finished
        // state was logged just before.
        presenter.claim(source)
        activity.finish()
    }

    fun onOverlayRequested(activity: AdActivity, playerSize: PlayerSize) {
        logger.v("$adId $playerSize")
        behaviour.onClick(
            activity,
            when (playerSize.ordinal) {
                0 -> ClickSource.OVERLAY
                1 -> ClickSource.ENDSCREEN
                else -> throw NoWhenBranchMatchedException()
            }
        )
    }

    fun startTimer() {
        if (hasError.value) {
            // The timer is launched on Dispatchers.IO only while hasError is true, and its job is
            // kept in playbackJob.
            playbackJob = CoroutineScope(Dispatchers.IO).launch(block = PlaybackTimerLambda(this, null, 1))
        }
    }

    fun onPause() {
        val player = adPlayer
        // The MediaPlayer is paused only when it is prepared and not finished, but
        // playbackController is paused in every case.
        if (!player.finished && player.prepared) {
            player.mediaPlayer?.pause()
        }
        playbackController?.pause()
    }

    fun onResume() {
        val player = adPlayer
        val finished = player.finished
        if (!finished && player.prepared) {
            val mediaPlayer = player.mediaPlayer
            if (mediaPlayer != null) {
                // Seeking to the current position before start restores the frame. API 26 and
                // above use the MediaPlayerCompat helper, while older versions use plain seekTo.
                val position = mediaPlayer.currentPosition
                if (Build.VERSION.SDK_INT >= 26) {
                    MediaPlayerCompat.seekToPosition(mediaPlayer, position)
                } else {
                    mediaPlayer.seekTo(position)
                }
                mediaPlayer.start()
            }
        } else if (finished) {
            // Playback is over: stay on the last frame
            val mediaPlayer = player.mediaPlayer
            if (mediaPlayer != null) {
                val duration = mediaPlayer.duration
                if (Build.VERSION.SDK_INT >= 26) {
                    MediaPlayerCompat.seekToEnd(mediaPlayer, duration)
                } else {
                    mediaPlayer.seekTo(duration)
                }
            }
        }
        playbackController?.resume()
    }

    fun onSkip() {
        val services = communication.services as ServiceHub
        val analytics = services.analytics()
        val event = AnalyticsEventFactory.interaction(AdInteraction.SKIPPED)
        analytics.track(event, communication.ad, null)
        services.trackers().fire(TrackerType.SKIP, communication.ad, null)
        // Going fullscreen stops event tracking in onProgress. Both the Compose flag isSkipped and
        // the plain skipped field record the skip.
        isFullscreen.value = true
        isSkipped.value = true
        isLoading.value = false
        skipped = true
    }
    // endregion

    // region Lifecycle callbacks
    fun onBackPressed() {
        // Back is passed to the presenter only when the reward is enabled and the player is not
        // fullscreen; otherwise the press is dropped.
        if (!isRewardEnabled.value) return
        if (playerSize == PlayerSize.FULLSCREEN) return

        behaviour.onBackPress(BackPressHandler(this))
    }
    // endregion

    fun updateState(showSystemBars: Boolean) {
        playerSize = when (isFullscreen.value) {
            true -> PlayerSize.FULLSCREEN
            false -> PlayerSize.SMALL
        }

        val uiModel = communication.ad.advertising.targetApp
        val customPos = uiModel.iconUrl
        // The icon is loaded only when iconUrl is set, and a failed load leaves the bitmap null.
        val customImage = if (customPos != null) communication.imageLoader.instantLoad(customPos) else null
        val rewardContainer = communication.rewardsManager
        // Only unclaimed rewards are counted, so three rewards with one claimed give 2.
        val rewardsCount = rewardContainer.rewards.toList().filter { !it.claimed }.size
        val size = playerSize
        val isRewarded = communication.ad.type == AdType2.REWARDED
        val outro = uiModel.storeName
        val videoAsset = if (customImage != null) customImage.result.getOrNull() as ImageBitmap? else null
        val meta = AppInstallMeta(size, showSystemBars, isRewarded, outro, videoAsset, rewardsCount)
        // The first call creates the state. Later calls assign its value, so composables already
        // reading that state object recompose.
        if (::_appInstallMeta.isInitialized) {
            _appInstallMeta.value = meta
        } else {
            _appInstallMeta = t_2.W0(meta)
        }
    }

    public override fun onCleared() {
        // Not set up yet: nothing to release
        if (!::communication.isInitialized) return

        // adPlayer, networkToken and behaviour are read without checks, so they must be assigned
        // whenever communication is.
        val player = adPlayer
        // A failing release is swallowed, so the references below are still cleared and the
        // network tokens still paused.
        try {
            player.mediaPlayer?.release()
        } catch (e: Exception) {
            // Release failures are ignored
        }
        player.mediaPlayer = null
        player.surface = null
        networkToken.pause()
        behaviour.networkToken?.pause()
    }
}
