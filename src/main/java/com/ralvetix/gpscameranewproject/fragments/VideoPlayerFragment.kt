package com.ralvetix.gpscameranewproject.fragments

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.ralvetix.gpscameranewproject.databinding.VideoPlayerDialogBinding
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.moloco.sdk.internal.publisher.t_2
import app.files.FileModel
import app.core.AnalyticsHelper
import app.core.DialogUtils
import app.core.UiState
import app.observer.FunctionObserver
import app.location.LocationViewModel
import app.compose.AdUtils
import app.background.ActionRunnable
import app.background.ClickActionListener
import app.gallery3.VideoSmallAdapter
import app.callbacks2.FunctionPredicate
import app.callbacks2.MediaUriMatcher
import app.callbacks2.PlayerListenerAdapter
import app.callbacks2.VideoControlClickListener
import app.callbacks2.VideoPlayerCallback
import callbacks.VideoSelectionCallback
import listeners.SwitchClickListener
import java.io.File
import java.lang.ref.WeakReference

class VideoPlayerFragment : Fragment() {
    private val viewModel: LocationViewModel by activityViewModels()
    internal var player: ExoPlayer? = null
    internal var currentFile: File? = null
    internal var playlistFiles = ArrayList<FileModel>()


    internal var currentPath = ""



    private var resumeWindowIndex = 0
    private var resumePosition: Long = 0
    private lateinit var videoAdapter: VideoSmallAdapter
    internal var controlsAutoHide: Boolean = false
    /**
     * Lazily inflated once; every onCreateView returns this same root view.
     */
    val binding: VideoPlayerDialogBinding by lazy {
        VideoPlayerDialogBinding.inflate(layoutInflater)
    }
    private var playWhenReady = true;
    var isFirstLaunch = true


    /**
     * Each call posts a new ActionRunnable after 3000 ms on the main thread; earlier posts are not
     * cancelled.
     */
    private fun hideControlsAfterDelay() {
        // Hide controls after 3 seconds
        Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(this, 5), 3000)
    }

    /**
     * controlsAutoHide is set to true in playVideo just before this is called there.
     */
    fun scheduleControlsHide() {
        if (controlsAutoHide) {
            hideControlsAfterDelay()
        }
    }


    /**
     * Builds a new ExoPlayer on every call. With a playlist, the file at filePath is moved to
     * index 0 in both the media items and playlistFiles.
     */
    internal fun playVideo(context: Context, filePath: String, playlistFiles: ArrayList<FileModel>?) {
        // Destructure binding for easier access
        with(binding) {
            val videoView = videoView
            val backBtn = backVideoPlayer
            val shareBtn = shareVideoPlayer
            val fileName = fileNameVideoPlayer
            val play = exoPlay
            val nextBtn = exoNext
            val prevBtn = exoPrev
            val videosRecyclerView = rvVideos


            // Load the Ad view for the parent player
            val adView = adsView;

            // A weak reference, so storing the ad view here does not keep it alive.
            UiState.activityRef = WeakReference(adView);

            fileName.text = File(filePath).name

            // Set visibility for next and previous buttons
            if (!t_2.h_3) {
                // When t_2.h_3 is false, next and previous are hidden. INVISIBLE keeps their space
                // in the layout.
                nextBtn.visibility = View.INVISIBLE
                prevBtn.visibility = View.INVISIBLE
            }

            AnalyticsHelper.logEvent2("PlayVideo_shown")

            // Set click listeners
            videoView.setOnClickListener(VideoControlClickListener(this@VideoPlayerFragment,0))
            shareBtn.setOnClickListener(ClickActionListener(5, this@VideoPlayerFragment, context))

            // RecyclerView setup for video selection
            videosRecyclerView.layoutManager =
                GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false)

            // If there is a list of playlist files, show in RecyclerView
            playlistFiles?.let {
                // Falls back to the file at filePath when no earlier call set currentFile, because
                // this call assigns it only further down.
                videoAdapter = VideoSmallAdapter(
                    context,
                    it as ArrayList<Any>,
                    currentFile ?: File(filePath),
                    VideoSelectionCallback(this@VideoPlayerFragment, 12, fileName, it)
                )
                videosRecyclerView.adapter = videoAdapter
            }

            // Play/Pause control setup
            play.setOnClickListener(ClickActionListener(6, this@VideoPlayerFragment, play))

            // Back button action setup
            backBtn.setOnClickListener(VideoControlClickListener(this@VideoPlayerFragment,1))

            // Delete button action setup
            binding.deleteVideoPlayer.setOnClickListener(
                SwitchClickListener(6)
            )

            // Load the shared ad view
            DialogUtils.adView!!.p(lifecycle)
            AdUtils.loadWidgetAd(DialogUtils.adView!!, ("video_play_dialog"));

            // Video player configuration

            player =
                ExoPlayer.Builder(context)
                    .build()

            // Enable auto-hide of controls
            controlsAutoHide = true

            // Add player listener

            player!!.addListener(PlayerListenerAdapter())

            // Bind player to the video view
            videoView.player = player

            if (playlistFiles != null) {
                val dataSourceFactory = DefaultDataSourceFactory(
                    context, Util.getUserAgent(context, "Gps Map Camera")
                )

                val mediaSourceFactory = ProgressiveMediaSource.Factory(dataSourceFactory)
                // Prepare media items
                // Create MediaItems from the file paths
                val mediaItems = mutableListOf<MediaItem>()
                // Starts from the current playlistFiles field, not the parameter, and then appends
                // the parameter's files. Example: a field with 2 entries and 3 new files gives 5.
                val localPlaylistFiles = ArrayList(this@VideoPlayerFragment.playlistFiles)
                playlistFiles.forEach {
                    // Directories are skipped for both the media items and the playlist.
                    if (!it.file.isDirectory) {
                        val uri = Uri.fromFile(it.file)
                        mediaItems.add(MediaItem.fromUri(uri!!))
                        localPlaylistFiles.add(FileModel(it.file))
                    }
                }

                // Find the file at filePath and move it to the front
                val currentFile = localPlaylistFiles.find { it.file.path == filePath }

                currentFile?.let {
                    // Remove the found file from its current position
                    localPlaylistFiles.remove(it)
                    // Add the file at the beginning of the list (index 0)
                    localPlaylistFiles.add(0, it)
                }

                // Update currentFile with the moved file
                this@VideoPlayerFragment.currentFile = currentFile?.file
                // videoAdapter is already initialized here, because the let block above runs
                // whenever playlistFiles is non-null.
                this@VideoPlayerFragment.videoAdapter.notifyDataSetChanged()
                this@VideoPlayerFragment.playlistFiles = localPlaylistFiles

                // Put the item of the file at filePath first
                mediaItems.removeIf(FunctionPredicate(0, MediaUriMatcher(filePath) as Function1<Any?, Any?>))
                val uri = Uri.fromFile(File(filePath))

                mediaItems.add(0, MediaItem.fromUri(uri!!))
                player!!.setMediaItems(mediaItems)
                // Setup prev and next buttons




                prevBtn.setOnClickListener(VideoControlClickListener(this@VideoPlayerFragment,2))




                nextBtn.setOnClickListener(VideoControlClickListener(this@VideoPlayerFragment,3))

            } else {
                // If no playlist, play file in path
                val uri = Uri.fromFile(File(filePath))
                val mediaItem = MediaItem.fromUri(uri!!)
                player!!.setMediaItem(mediaItem!!) // Load single video from Uri
                this@VideoPlayerFragment.currentFile = File(filePath)
            }

            // Restore player state and prepare
            player!!.playWhenReady = playWhenReady
            player!!.seekTo(resumeWindowIndex, resumePosition)
            player!!.prepare()

            // Schedule hiding controls if enabled
            scheduleControlsHide()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AnalyticsHelper.logScreenView("Video_Player_Screen")

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.let {
            // Saves play state and position before release(); after release the player cannot be
            // queried. Nulling it makes the later player?.let blocks no-ops.
            playWhenReady = it.playWhenReady
            resumePosition = it.currentPosition
            resumeWindowIndex = it.currentWindowIndex
            it.release()
            player = null
        }

        binding.adsView.k()
    }


    override fun onPause() {
        super.onPause()
        player?.let {
            // Pause if playing
            if (it.isPlaying) {

                it.pause()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Update UI based on play state
        player?.let {
            // After a pause the player is not playing, so the button shows the play icon again.
            if (!it.isPlaying) {
                binding.exoPlay.setImageResource(R.drawable.ic_baseline_play_arrow_24)
            }
        }

        AdUtils.refreshAd(binding.adsView, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.weatherReport.observe(
            viewLifecycleOwner,
            FunctionObserver(14, VideoPlayerCallback(this, 0))
        )

        // errorMessage is observed only when t_2.h_3 is true.
        if (t_2.h_3) {
            viewModel.errorMessage.observe(
                viewLifecycleOwner,
                FunctionObserver(14, VideoPlayerCallback(this, 1))
            )
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
