/*
 * Handles taps on the gallery bucket screen. Mode 0 gets an adapter position, reads that entry
 * from the view model's modifiedImages and, when it is an AlbumInfo, passes its path under
 * "cropPath" to the next destination. Any other mode gets an AlbumItem and starts loading that
 * album's images. It then swaps which list is shown and installs a fresh LocalGalleryAdapter whose
 * taps come back to a mode 0 handler. Last, it launches collectors that feed the adapter and
 * toggle the progress bar. Those collectors are kept in collectorJobs so the next album tap can
 * cancel them.
 */
package app.gallery

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.ralvetix.gpscameranewproject.fragments.localGallery.GalleryBucketFragment
import com.ralvetix.gpscameranewproject.fragments.localGallery.differ
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.dortalor.android.sdk.utils.IKUtils
import app.core.AnalyticsHelper
import app.files.AlbumInfo
import app.files.AlbumItem
import app.gallery3.LocalGalleryAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import navutil.NavHelper

// Mode 0 handles a click on an image position, any other mode a click on an album.
internal class GalleryBucketItemClickHandler(
    private val fragment: GalleryBucketFragment,
    private val mode: Int,
) : (Any?) -> Unit {

    /**
     * Holds the collectors started by the previous album tap on this handler instance, so they can
     * be cancelled before new ones start.
     */
    private val collectorJobs = mutableListOf<Job>()

    override operator fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // The value must be a Number, otherwise the cast throws, and a position outside
                // modifiedImages throws when indexed.
                val position = (value as Number).toInt()
                val imageItem = fragment.viewModel.modifiedImages.value[position]
                // Entries that are not AlbumInfo do nothing when tapped.
                if (imageItem is AlbumInfo) {
                    val path = imageItem.imagePath
                    val bundle = Bundle().apply { putString("cropPath", path) }
                    AnalyticsHelper.logEvent2("Libraryscr_Photo_Click")
                    AnalyticsHelper.logActionEvent("Button", "Libraryscr_Photo_Click")
                    val currentDestination = NavHelper.findNavController(fragment).currentDestination?.id
                    // Navigation fires only while the controller's current destination is
                    // localGalleryFragment, so a tap seen on any other destination is dropped.
                    if (currentDestination == R.id.localGalleryFragment) {
                        IKUtils.closeOldCollapse()
                        // Before leaving, the bucket grid is shown again and the album items list
                        // is passed to NavHelper.gone.
                        fragment.binding.rvGalleryBucket.visibility = View.VISIBLE
                        NavHelper.gone(fragment.binding.rvBucketItems)
                        fragment.navController?.navigate(
                            R.id.action_localGalleryFragment_to_weldaNiaFragment,
                            bundle
                        )
                    }
                }
            }

            else -> {
                // A value that is not an AlbumItem makes this cast throw.
                val localAlbum = value as AlbumItem
                Log.d("AlbumTracking", "album : $localAlbum")
                val albumPath = localAlbum.albumPath
                Log.d("AlbumTracking", "album : $albumPath")

                val albumName = localAlbum.albumName
                Log.d("AlbumTracking", "album : $albumName")
                AnalyticsHelper.logEvent2("Libraryscr_Folder_Click")

                AnalyticsHelper.logActionEvent("Button", "Libraryscr_Folder_Click")
                NavHelper.gone(fragment.binding.rvGalleryBucket)
                fragment.binding.rvBucketItems.visibility = View.VISIBLE

                // Fetch the images of the selected album
                val viewModel = fragment.viewModel
                val context = fragment.requireContext()
                // The fetch runs in viewModelScope, not in the fragment's scope, and its results
                // reach the screen through modifiedImages.
                viewModel.viewModelScope.launch {
                    fetchAlbumImagesCoroutine(
                        viewModel,
                        context,
                        albumPath
                    )
                }

                // Without this cancel, every album tap would add another set of collectors on the
                // same flows.
                collectorJobs.forEach { it.cancel() }
                collectorJobs.clear()
                // This collector only logs the size of each emitted list.
                collectorJobs += fragment.lifecycleScope.launch(Dispatchers.Main) {
                    fragment.viewModel.modifiedImages.collect {
                        Log.d("bb", "onViewCreated: ${it.size}")
                    }
                }
                // Three columns, which matches the full-row span of 3 in
                // GalleryGridSpanSizeLookup.
                val gridLayoutManager = GridLayoutManager(fragment.requireActivity(), 3)

// Create a new adapter; its items are filled by the collector below
                fragment.adapter = LocalGalleryAdapter(
                    context = fragment.requireActivity(),
                    items = ArrayList(),
                    onItemClick = GalleryBucketItemClickHandler(fragment, 0)
                )

                // Mode 0 reads fragment.adapter at layout time, so the adapter must be
                // assigned first, as done above.
                gridLayoutManager.spanSizeLookup = GalleryGridSpanSizeLookup(fragment, 0)

// Set the adapter to the RecyclerView
                fragment.binding.rvBucketItems.run {
                    layoutManager = gridLayoutManager
                    setHasFixedSize(true)
                    adapter = fragment.adapter
                }

                // Each emission replaces the whole list through the adapter's differ.
                collectorJobs += fragment.lifecycleScope.launch(Dispatchers.Main) {
                    // If the adapter is null, the safe calls skip the submit.
                    fragment.viewModel.modifiedImages.collect { modifiedImages ->
                        fragment.adapter?.differ?.submitList(modifiedImages)
                    }
                }

                // While isLoading is true, the progress bar shows and the items list is passed to
                // NavHelper.gone. When it is false, the reverse happens.
                collectorJobs += fragment.lifecycleScope.launch {
                    fragment.viewModel.isLoading.collect { isLoading ->
                        if (isLoading) {
                            fragment.binding.progressBar.visibility = View.VISIBLE
                            NavHelper.gone(fragment.binding.rvBucketItems)
                        } else {
                            fragment.binding.rvBucketItems.visibility = View.VISIBLE
                            NavHelper.gone(fragment.binding.progressBar)
                        }
                    }
                }
            }
        }
    }
}
