/*
 * Routes the gallery screen's buttons by mode. Modes 0 to 4 navigate to the empty-photo,
 * empty-video, default-folder, video and picture screens. Mode 5 opens a folder-creation dialog,
 * and any other mode acts as the back button. Several branches log an analytics event and
 * increment c_2.h_3 before acting. Navigation goes through NavHelper's controller for this
 * fragment. The back branch reads and resets selection flags that the video and picture adapters
 * and fragments hold statically.
 */
package app.callbacks2

import android.view.View
import app.core.AnalyticsReporter
import app.core.DialogUtils
import app.gallery3.PictureListAdapter
import app.gallery3.VideoAdapter
import app.location.PlaceListViewModel
import com.ralvetix.gpscameranewproject.fragments.GalleyFragment
import com.ralvetix.gpscameranewproject.fragments.PicturesFragment
import com.ralvetix.gpscameranewproject.fragments.VideoFragment
import com.bumptech.glide.c_2
import navutil.NavHelper
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R

class GalleryClickListener(
    val fragment: GalleyFragment,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // Navigation runs only while the gallery is the current destination. This stops a
                // second quick tap from firing the action from the screen it already led to, where
                // the action id would not resolve.
                if (NavHelper.findNavController(fragment).currentDestination?.id != R.id.galleyFragment) return
                NavHelper.findNavController(fragment).navigate(R.id.action_galleyFragment_to_noPhotoFragment, null)
            }
            1 -> {
                if (NavHelper.findNavController(fragment).currentDestination?.id != R.id.galleyFragment) return
                NavHelper.findNavController(fragment).navigate(R.id.action_galleyFragment_to_noVideosFragment, null)
            }
            2 -> {
                c_2.h_3++
                (fragment.viewModel as PlaceListViewModel).selectedPlace.setValue("Default")
                if (NavHelper.findNavController(fragment).currentDestination?.id != R.id.galleyFragment) return
                NavHelper.findNavController(fragment).navigate(R.id.action_galleyFragment_to_defaultFolderFragment, null)
            }
            3 -> {
                // Each tracked click is sent both as a plain event and under the Button category.
                AnalyticsReporter.logEvent("Galleryscr_VdFolder_Click")
                AnalyticsReporter.logCategoryEvent("Button", "Galleryscr_VdFolder_Click")
                c_2.h_3++
                if (NavHelper.findNavController(fragment).currentDestination?.id != R.id.galleyFragment) return
                NavHelper.findNavController(fragment).navigate(R.id.action_galleyFragment_to_videoFragment, null)
            }
            4 -> {
                AnalyticsReporter.logEvent("Galleryscr_PtFolder_Click")
                AnalyticsReporter.logCategoryEvent("Button", "Galleryscr_PtFolder_Click")
                c_2.h_3++
                if (NavHelper.findNavController(fragment).currentDestination?.id != R.id.galleyFragment) return
                NavHelper.findNavController(fragment).navigate(R.id.action_galleyFragment_to_picturesFragment, null)
            }
            5 -> {
                AnalyticsReporter.logEvent("Galleryscr_Create_Click")
                AnalyticsReporter.logCategoryEvent("Button", "Galleryscr_Create_Click")
                c_2.h_3++
                DialogUtils.showFolderCreationDialog(fragment.requireContext()) { name ->
                    FolderRenderer.createFolder(fragment.requireContext(), name)
                    fragment.loadDirectoryList(fragment.requireContext())
                }
            }
            else -> {
                AnalyticsReporter.logCategoryEvent("Button", "Galleryscr_Back_Click")
                c_2.h_3++
                when {
                    VideoAdapter.selectionMode -> {
                        VideoAdapter.selectionMode = false
                        // Redrawing the adapter clears the selection marks, and hiding
                        // controlsLayout removes the selection controls.
                        VideoFragment.galleryAdapter!!.notifyDataSetChanged()
                        VideoFragment.controlsLayout?.visibility = View.GONE
                    }
                    PictureListAdapter.isSelectionMode -> {
                        PictureListAdapter.isSelectionMode = false
                        PicturesFragment.selectionActive = false
                        PicturesFragment.adapter?.notifyDataSetChanged()
                        PicturesFragment.controlsLayout?.visibility = View.GONE
                    }
                    else -> {
                        fragment.requireActivity().onBackPressed()
                    }
                }
            }
        }
    }
}
