/*
 * Routes path, file and stamp callbacks back to the fragment that built this listener, casting it
 * according to type. Paths open either in the in-app video player, through a LocationViewModel and
 * a Navigation action, or through MediaUtils.openFile. File toggles edit selection sets held on
 * the fragment classes. Stamp picks pass a 1-based position to StampViewModel. If type does not
 * match the fragment, the cast throws ClassCastException.
 */
package app.callbacks2

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import app.callbacks.FileCallback
import app.callbacks.PathCallback
import app.callbacks.StampCallback
import app.gallery3.PictureListAdapter
import app.gallery3.VideoAdapter
import app.location.LocationViewModel
import app.weldania.StampViewModel
import app.media.MediaUtils as CacheStorage
import com.ralvetix.gpscameranewproject.fragments.DefaultFolderFragment
import com.ralvetix.gpscameranewproject.fragments.PicturesFragment
import com.ralvetix.gpscameranewproject.fragments.TemplateSelectionFragment
import com.ralvetix.gpscameranewproject.fragments.VideoFragment
import com.ralvetix.gpscameranewproject.fragments.stamps.StampFragment
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.moloco.sdk.internal.publisher.t_2
import java.io.File
import navutil.NavHelper
import text.StringUtils

/**
 * For paths and files, type 0 means DefaultFolderFragment, 1 means PicturesFragment and any other
 * value means VideoFragment; for stamps, 0 means TemplateSelectionFragment and any other value
 * means StampFragment.
 */
class FragmentListener(internal val fragment: Fragment, internal val type: Int)
    : PathCallback, FileCallback, StampCallback {

    override fun onPathSelected(userPos: String) {
        when (type) {
            0 -> {
                // Only .mp4 paths go to the player; other files from the default folder go to
                // openFile.
                if (StringUtils.endsWith(userPos, ".mp4", false)) {
                    val fragment = fragment as DefaultFolderFragment
                    val vm = fragment.sharedViewModel as LocationViewModel
                    // The path is stored in the shared view model before navigating, so it is
                    // already set when the player destination opens.
                    vm.weatherReport.setValue(userPos)
                    val currentEntry =
                        NavHelper.findNavController(fragment).currentDestination
                    // Navigating only while the folder screen is current stops a repeated tap from
                    // firing an action the player destination lacks, which NavController rejects
                    // by throwing.
                    if (currentEntry != null && currentEntry.id == R.id.defaultFolderFragment) {
                        NavHelper.findNavController(fragment).navigate(
                            R.id.action_defaultFolderFragment_to_videoPlayerFragment,
                            null
                        )
                    }
                } else {
                    val context = (fragment as DefaultFolderFragment).requireContext()
                    CacheStorage.openFile(context, userPos)
                }
            }

            1 -> {
                val context = (fragment as PicturesFragment).requireContext()
                CacheStorage.openFile(context, userPos)
            }

            else -> {
                t_2.h_3 = true
                val fragment = fragment as VideoFragment
                val vm = fragment.videoViewModel as LocationViewModel
                vm.weatherReport.setValue(userPos)
                val vm2 = fragment.videoViewModel as LocationViewModel
                val list = fragment.fileItems
                // Besides the path, the whole fileItems list is posted to errorMessage on the same
                // view model before navigating.
                vm2.errorMessage.setValue(list)
                val currentEntry =
                    NavHelper.findNavController(fragment).currentDestination
                if (currentEntry != null && currentEntry.id == R.id.videoFragment) {
                    NavHelper.findNavController(fragment).navigate(
                        R.id.action_videoFragment_to_videoPlayerFragment,
                        null
                    )
                }
            }
        }
    }

    override fun onFileToggled(file: File) {
        when (type) {
            0 -> {}
            1 -> {
                val fragment = fragment as PicturesFragment
                // Any toggle turns on the picture adapter's selection mode, even one that removes
                // the last selected path.
                PictureListAdapter.isSelectionMode = true
                val pUtils = PicturesFragment.permissionUtils
                val selected = PicturesFragment.selectedPaths
                // selectedPaths works as a toggle set keyed by file.path, so no path is listed
                // twice.
                if (selected.contains(file.path)) {
                    pUtils.i(false)
                    selected.remove(file.path)
                    fragment.adapter.setSelection(selected)
                } else {
                    selected.add(file.path)
                    fragment.adapter.setSelection(selected)
                    // With 4 files and 3 selected, adding the fourth gives 4 == 4 and calls
                    // i(true); any removal calls i(false).
                    if (selected.size == fragment.fileItems.size) {
                        pUtils.i(true)
                    }
                }
                // The selection controls replace the title and the more button after every toggle,
                // including one that empties the selection.
                fragment.binding.controlsLayout.setVisibility(View.VISIBLE)
                fragment.binding.photosText.setVisibility(View.INVISIBLE)
                fragment.binding.moreBtn.setVisibility(View.INVISIBLE)
                fragment.updateIcons()
            }

            else -> {
                val fragment = fragment as VideoFragment
                // Unlike pictures, a video toggle is ignored until the video adapter is already in
                // selection mode.
                if (VideoAdapter.selectionMode) {
                    val pUtils = VideoFragment
                    val selected = VideoFragment.selectedVideos
                    if (selected.contains(file.path)) {
                        // selectionActive follows the picture rule: it is false after any removal
                        // and true only once every item in fileItems is selected.
                        pUtils.selectionActive = false
                        selected.remove(file.path)
                        fragment.galleryViewModel.setPlaces(selected)
                    } else {
                        selected.add(file.path)
                        fragment.galleryViewModel.setPlaces(selected)
                        if (selected.size == fragment.fileItems.size) {
                            pUtils.selectionActive = true
                        }
                    }
                    fragment.binding.controlsLayout.setVisibility(View.VISIBLE)
                    fragment.binding.videosLabel.setVisibility(View.INVISIBLE)
                    fragment.binding.moreButton.setVisibility(View.INVISIBLE)
                    fragment.updateIconTint()
                }
            }
        }
    }

    override fun onStampSelected(i: Int) {
        when (type) {
            0 -> {
                // Index i becomes a 1-based position, so index 0 is stamp 1; the log still prints
                // the unshifted i.
                val position = i + 1
                val selectionFragment = fragment as TemplateSelectionFragment
                val vm = selectionFragment.viewModel as StampViewModel
                vm.updateSelectedStamp(position)
                Log.d("SelectedStamp", "updateSelectedStamp: ${i}")
            }

            else -> {
                val position = i + 1
                val stampFragment = fragment as StampFragment
                val vm = stampFragment.viewModel as StampViewModel
                vm.updateSelectedStamp(position)
                Log.d("SelectedStamp", "updateSelectedStamp: ${i}")
            }
        }
    }
}
