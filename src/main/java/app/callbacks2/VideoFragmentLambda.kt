/*
 * One callback type serves two jobs for the video gallery fragment, chosen by mode at
 * construction. Mode 0 receives a Boolean. If it is true, the callback deletes every file whose
 * path is in the fragment's playlist, drops those paths from the shared selectedVideos list,
 * refreshes the gallery list and clears VideoAdapter.selectionMode. Any other mode receives a list
 * of paths, copies it into playlist and updates the count label.
 */
package app.callbacks2

import android.util.Log
import com.ralvetix.gpscameranewproject.fragments.VideoFragment
import app.callbacks.LogUtils
import app.gallery3.VideoAdapter
import logging.LogFormatter
import java.io.File

class VideoFragmentLambda(
    private val fragment: VideoFragment,
    private val mode: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // The cast throws if the value is not a Boolean, null included.
                val shouldDelete = value as Boolean
                if (shouldDelete && fragment.playlist.size > 0) {
                    for (item in fragment.playlist) {
                        Log.e("Postion", "deleteFile:-->$item ")
                        val file = File(item)
                        if (file.exists()) {
                            if (file.delete()) {
                                Log.e("deleteFile", "deleted ")
                            } else {
                                Log.e("deleteFile", "error occurred ")
                            }
                        } else {
                            Log.e("deleteFile", "deleteFile: do not exist")
                        }
                        // The path is removed from selectedVideos whether the file was deleted,
                        // failed to delete or did not exist.
                        VideoFragment.selectedVideos.remove(file.path)
                    }
                    fragment.galleryViewModel.setPlaces(VideoFragment.selectedVideos)
                    fragment.setupRecyclerView()
                    fragment.binding.videosList.adapter = VideoFragment.galleryAdapter
                    VideoAdapter.selectionMode = false
                }
                // resetSelection runs even when the Boolean is false or the playlist is empty.
                fragment.resetSelection()
            }
            else -> {
                // The cast is unchecked. playlist is cleared before addAll, so it holds exactly
                // this list and not an accumulation of earlier ones.
                val items = value as ArrayList<String>
                LogUtils.logWithCount("onViewCreated: item Size from viewModel ", items.size, "ITEMS_LIST")
                fragment.playlist.clear()
                fragment.playlist.addAll(items)


                Log.e("ITEMS_LIST", "onItemLongCliciked:------>${fragment.playlist.size}")
                // An empty playlist shows the literal "0 Selected". Otherwise the label text comes
                // from LogFormatter.concat of the count and " Selected".
                if (fragment.playlist.size == 0) {
                    fragment.binding.selectVideosLabel.text =
                        "0 Selected"
                } else {
                    fragment.binding.selectVideosLabel.text =
                        LogFormatter.concat(
                            fragment.playlist.size,
                            " Selected"
                        )
                }

            }
        }
    }
}
