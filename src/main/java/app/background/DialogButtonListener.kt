/*
 * Reacts to taps and long presses on FolderDetailsActivity's file items, with mode choosing the
 * behaviour. Mode 0 opens the tapped file directly. Every other mode builds a full-screen
 * video-player dialog with the file name, share and back buttons, a horizontal thumbnail strip and
 * an ad. Playback state lives in Ref holders that are shared by the show listener and the dismiss
 * listener, so both are attached before show() is called. Long press always reveals the delete
 * icon; outside mode 0 it also records the folder path and logs the last selected video.
 */
package app.background

import android.app.Dialog
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.FileCallback
import app.compose.AdUtils
import app.core.AnalyticsHelper
import app.core.DialogUtils
import app.core.FolderMediaPlayerOnShowListener
import app.core.MediaState
import app.core.PlayerStateSaver
import app.core.UiState
import app.gallery2.ShareClickListener
import app.gallery2.DialogDismissListener
import app.gallery3.VideoSmallAdapter
import app.listeners.ClickListener
import app.runtime.CleanClaimedContinuation
import app.media.MediaUtils as CacheStorage
import com.ralvetix.gpscameranewproject.activities.FolderDetailsActivity
import com.ralvetix.gpscameranewproject.fragments.VideoFragment
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import kotlin.jvm.internal.Ref
import java.io.File
import java.lang.ref.WeakReference

class DialogButtonListener(
    private val activity: FolderDetailsActivity,
    private val mode: Int
) : FileCallback {

    override fun onItemClick(path: String) {
        when (mode) {
            0 -> {
                CacheStorage.openFile(activity, path)
            }
            else -> {
                // fileItems may be null, and then no thumbnail adapter is attached to the strip.
                val legacyCompat2 = activity.fileItems
                // Player state shared between the show and dismiss listeners
                val playWhenReady = Ref.BooleanRef()
                // A new dialog starts with play-when-ready set to true, and its window index and
                // position start at their defaults of 0.
                playWhenReady.element = true
                val currentWindow = Ref.IntRef()
                val playbackPosition = Ref.LongRef()
                val editDialog = Dialog(activity, -1)
                editDialog.setContentView(R.layout.video_player_dialog)
                val dialogVideoView = editDialog.findViewById<StyledPlayerView>(R.id.video_view)
                val backButton = editDialog.findViewById<ImageButton>(R.id.back_video_player)
                val videoName = editDialog.findViewById<TextView>(R.id.file_name_video_player)
                val shareButton = editDialog.findViewById<ImageButton>(R.id.share_video_player)
                val playVideo = editDialog.findViewById<ImageButton>(com.google.android.exoplayer2.ui.R.id.exo_play)
                val rvVideos = editDialog.findViewById<RecyclerView>(R.id.rv_videos)
                
                val adsContainer = editDialog.findViewById<IkmWidgetAdView>(R.id.adsView)
                // The ad view is held through a WeakReference, so this global slot does not keep
                // the dialog's views reachable after it is gone.
                UiState.activityRef = WeakReference<IkmWidgetAdView>(adsContainer)
                
                val extractedFile = File(path)
                val playVideoFileName = extractedFile.name
                videoName.text = playVideoFileName
                
                AnalyticsHelper.logEvent2("PlayVideo_shown")
                shareButton.setOnClickListener(ShareClickListener(activity, 2))
                
                rvVideos.layoutManager = GridLayoutManager(activity, 1, RecyclerView.HORIZONTAL, false)
                
                if (legacyCompat2 != null) {
                    val cacheDirRaw = MediaState.cacheDir
                    // MediaState.cacheDir must already be set before a video is tapped; otherwise
                    // the !! throws here and no dialog appears.
                    val cacheDir2 = cacheDirRaw!!
                    // Only the raw path and the value 8 are handed to CleanClaimedContinuation
                    // before it is passed to the adapter.
                    val pathV = CleanClaimedContinuation(path, 8)
                    val videoSmallAdapter = VideoSmallAdapter(
                        activity,
                        legacyCompat2,
                        cacheDir2,
                        pathV
                    )
                    rvVideos.adapter = videoSmallAdapter
                }
                
                playVideo?.setOnClickListener(ClickListener(playVideo, 13))
                backButton.setOnClickListener(DialogDismissListener(editDialog, 2))
                
                val adViewRaw = DialogUtils.adView
                // DialogUtils.adView must also be non-null at this point, or the !! throws before
                // the listeners are attached.
                val adView = adViewRaw!!
                AdUtils.loadAd(adView, "video_play_dialog")
                
                // The show listener gets the same three Ref objects that PlayerStateSaver receives
                // below, which lets the two listeners share one playback state.
                val playerListener = FolderMediaPlayerOnShowListener(
                    activity, dialogVideoView, legacyCompat2 as ArrayList<app.files.FileModel?>?, path, playWhenReady, currentWindow, playbackPosition
                )
                editDialog.setOnShowListener(playerListener)
                
                editDialog.onSaveInstanceState()
                
                val playerSaver = PlayerStateSaver(playWhenReady, playbackPosition, currentWindow)
                // The dismiss listener is created from the same holders, so anything written on
                // dismiss is visible to this dialog's show listener.
                editDialog.setOnDismissListener(playerSaver)
                
                editDialog.show()
            }
        }
    }

    override fun onItemLongClick(file: File) {
        when (mode) {
            0 -> {
                activity.binding.deleteIcon.setVisibility(View.VISIBLE)
            }
            else -> {
                Log.e("LONG_PRESS", "onItemLongCliciked: ")
                activity.binding.deleteIcon.setVisibility(View.VISIBLE)
                // Each long press appends folderPath again, so repeated presses add duplicate
                // entries.
                activity.unusedList.add(activity.folderPath)
                val legacyCompat2 = VideoFragment.selectedVideos
                val s = legacyCompat2.size
                val i = s - 1
                // VideoFragment.selectedVideos must be non-empty here; with size 0 the index
                // becomes -1 and get throws.
                val selectedvideo = legacyCompat2.get(i)
                Log.e("ITEMS_LIST", "onItemLongCliciked:------>" + selectedvideo)
            }
        }
    }
}
