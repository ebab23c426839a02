/*
 * Builds the player each time the dialog appears. It stores the player in MediaState.player,
 * attaches a PlayerListenerAdapter and binds it to the player view. With a media list, every
 * non-directory entry goes both to MediaState.mediaItems and to a local playlist, and the file at
 * path is moved to the front of both; without a list, only that file is loaded. The three Ref
 * holders, owned by the caller, supply play-when-ready, window index and position before prepare()
 * is called last.
 */
package app.core

import android.content.DialogInterface
import android.net.Uri
import app.files.FileModel
import com.ralvetix.gpscameranewproject.activities.FolderDetailsActivity
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import java.io.File
import kotlin.jvm.internal.Ref

class FolderMediaPlayerOnShowListener(
    private val context: FolderDetailsActivity,
    private val playerView: StyledPlayerView,
    private val mediaList: ArrayList<FileModel?>?,
    private val path: String,
    private val playWhenReady: Ref.BooleanRef,
    private val currentWindow: Ref.IntRef,
    private val playbackPosition: Ref.LongRef
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {


        val player = ExoPlayer.Builder(context).build()
        MediaState.player = player
        player.addListener(PlayerListenerAdapter())

        playerView.setPlayer(player)

        if (mediaList != null) {
            val dataSourceFactory: DataSource.Factory =
                DefaultDataSourceFactory(
                    context,
                    Util.getUserAgent(
                        context,
                        "Gps Map Camera"
                    )
                )
            ProgressiveMediaSource.Factory(dataSourceFactory)

            val mediaItems =
                ArrayList<MediaItem>()

            mediaList.forEach {

                // Entries must be non-null because of the assertion, and directories are left out
                // of both lists.
                if (!it!!.file.isDirectory) {
                    val file = it.file
                    MediaState.mediaItems.add(FileModel(file))

                    val mediaItem = MediaItem.fromUri(Uri.fromFile(file))
                    mediaItems.add(mediaItem)
                }
            }

            // Move the opened file to the front of the playlist
            val item = MediaState.mediaItems.find { item -> item.file.path == path }

            // If path is not among the listed files, cacheDir becomes null and nothing is moved to
            // the front.
            MediaState.cacheDir = item?.file

            // Removing and reinserting at index 0 reorders the list: with [a, b, c] and path
            // matching c, the result is [c, a, b].
            MediaState.mediaItems.remove(item)
            if (item != null) {
                MediaState.mediaItems.add(0, item)
            }


            // An item built from the same path is removed if it is present, then reinserted at
            // index 0, so the opened file leads the playlist.
            mediaItems.remove(MediaItem.fromUri(Uri.fromFile(File(path))))
            mediaItems.add(0, MediaItem.fromUri(Uri.fromFile(File(path))))
            player.setMediaItems(mediaItems)
        } else {

            val mediaItem = MediaItem.fromUri(Uri.fromFile(File(path)))
            player.setMediaItem(mediaItem)
            MediaState.cacheDir = File(path)
        }

        player.playWhenReady = playWhenReady.element
        // The saved window index counts positions in the reordered playlist, where index 0 is the
        // file at path.
        player.seekTo(currentWindow.element, playbackPosition.element)

        player.prepare()

    }

}
