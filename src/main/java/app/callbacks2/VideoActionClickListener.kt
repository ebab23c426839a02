/*
 * Dispatches clicks on the video gallery screen by an index fixed at construction. Index 0 opens
 * the move-to-folder screen, 1 shares the playlist's files, 2 leaves selection mode or goes back,
 * 3 opens a select-all popup and 4 enters selection mode. Any other index shows a delete dialog.
 * Selection lives in the fragment's playlist and in static state on VideoFragment and
 * VideoAdapter, which these branches read and reset.
 */
package app.callbacks2

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import app.core.AnalyticsHelper
import app.core.DialogUtils
import app.gallery3.VideoAdapter
import com.ralvetix.gpscameranewproject.fragments.VideoFragment
import com.bumptech.glide.c_2
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import androidx.navigation.NavController as r_2
import java.io.File

class VideoActionClickListener(
    private val fragment: VideoFragment,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {

            0 -> {
                c_2.h_3++
                if (fragment.playlist.isNotEmpty()) {
                    // The lazy only defers the lookup; the controller is found once and reused for
                    // both the destination check and navigate.
                    val navControllerLazy = lazy { navutil.NavHelper.findNavController(fragment) }
                    val destination = (navControllerLazy.value as r_2).currentDestination
                    // Navigates only while the current destination is videoFragment, so a repeated
                    // tap after leaving it does not make navigate throw for an action that is not
                    // available.
                    if (destination != null && destination.id == R.id.videoFragment) {
                        (navControllerLazy.value as r_2).navigate(
                            R.id.action_videoFragment_to_moveToFolderFragment,
                            null
                        )
                    }
                }
            }
            1 -> {
                // An empty playlist only shows a toast, and resetSelection below still runs in
                // both cases.
                if (fragment.playlist.size == 0) {
                    Toast.makeText(fragment.requireContext(), "Select Item First", Toast.LENGTH_SHORT).show()
                } else {
                    AnalyticsHelper.logEvent2("shareAll_Clicked")
                    val shareIntent = Intent().apply {
                        action = Intent.ACTION_SEND_MULTIPLE
                        putExtra(Intent.EXTRA_SUBJECT, "Here are some files.")
                        type = "video/*"
                        val uris = ArrayList<Uri>()
                        fragment.playlist.forEach { filePath ->
                            val file = File(filePath)
                            // The authority must match a declared FileProvider, or getUriForFile
                            // throws IllegalArgumentException.
                            val uri = FileProvider.getUriForFile(
                                fragment.requireContext(),
                                "com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.fileprovider",
                                file
                            )
                            uris.add(uri)
                        }
                        putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                        // The read grant lets the receiving app open these content URIs.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    fragment.startActivity(shareIntent)
                }

                // Selection is cleared as soon as the share sheet is launched, whether or not the
                // user completes a share.
                fragment.resetSelection()
            }

            2 -> {
                c_2.h_3++
                if (fragment.binding.controlsLayout.isVisible) {
                    fragment.resetSelection()
                    VideoFragment.selectedVideos.clear()
                } else {
                    fragment.requireActivity().onBackPressed()
                }
            }

            3 -> {
                c_2.h_3++
                val popupMenu = PopupMenu(fragment.requireContext(), v)
                popupMenu.menuInflater.inflate(R.menu.select_all_menu, popupMenu.menu)
                val selectAllBtn = popupMenu.menu.findItem(R.id.select_all_btn)
                // The title follows VideoFragment.selectionActive, so one menu item switches
                // between selecting and clearing all. PopupMenuItemListener with index 1 handles
                // the choice.
                if (VideoFragment.selectionActive) {
                    selectAllBtn.title = "Un-select All"
                } else {
                    selectAllBtn.title = "Select All"
                }
                popupMenu.setOnMenuItemClickListener(PopupMenuItemListener(fragment, 1))
                popupMenu.show()
                return
            }

            4 -> {
                fragment.binding.controlsLayout.visibility = View.VISIBLE
                fragment.binding.videosLabel.visibility = View.INVISIBLE
                fragment.binding.selectIcon.visibility = View.INVISIBLE
                // The static flag plus notifyDataSetChanged makes every row rebind in selection
                // mode. The !! throws if galleryAdapter was never set.
                VideoAdapter.selectionMode = true
                VideoFragment.galleryAdapter!!.notifyDataSetChanged()

            }

            else -> {
                AnalyticsHelper.logEvent2("Delete_Clicked")
                // The dialog's result is passed to VideoFragmentLambda with index 0.
                DialogUtils.showFolderDeleteDialog(fragment.requireContext()) {
                    VideoFragmentLambda(fragment, 0).invoke(it)
                }

            }
        }
        return
    }
}
