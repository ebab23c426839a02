/*
 * Shows the files of one app folder in a two-column grid. The folder is chosen through
 * PlaceListViewModel.selectedPlace, which is shared at activity scope. onViewCreated observes that
 * value: a value without a comma is a folder name and is passed to loadFolderFiles, and any other
 * value is split into coordinates for the shared LocationViewModel. onCreateView sets up the
 * status bar, the back button and the banner ad, and onResume refreshes the ad.
 */
package com.ralvetix.gpscameranewproject.fragments

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.callbacks2.FragmentListener
import com.ralvetix.gpscameranewproject.databinding.FragmentDefaultFolderBinding
import com.dortalor.android.sdk.utils.IKUtils
import app.compose.AdUtils
import app.core.AnalyticsHelper
import app.listeners.MediaFileAdapter
import app.location.LocationViewModel
import app.location.PlaceListViewModel
import ui.SystemBarUtils as AdLayout
import java.io.File

class DefaultFolderFragment : Fragment() {
    internal val binding: FragmentDefaultFolderBinding by lazy {
        FragmentDefaultFolderBinding.inflate(layoutInflater)
    }

    companion object {
        const val zeroIndex: Int = 0
    }

    internal val selectedItems = ArrayList<String>()
    internal lateinit var folderAdapter: MediaFileAdapter
    /**
     * The same list is cleared and refilled on each load, and it is the list handed to the
     * adapter.
     */
    internal val mediaItems = ArrayList<String>()
    /**
     * This holds the bare folder name last passed to loadFolderFiles, not the full directory path.
     */
    internal var currentPath: String = ""
    private val folderViewModel: PlaceListViewModel by activityViewModels()
    internal val sharedViewModel: LocationViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AdLayout.setStatusBarForFragment(
            Color.parseColor("#FFFFFF"),
            this,
            true
        )
        AnalyticsHelper.logScreenView("Folder_View_Screen")


        IKUtils.closeOldCollapse()
        binding.icBack.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.adsView.p(lifecycle)
        AdUtils.loadBannerAd(binding.adsView, "picture_screen")


        return binding.root
    }

    override fun onResume() {
        super.onResume()
        AdUtils.refreshAd(binding.adsView, null)

    }

    /**
     * Lists the files of the folder [name] (beside Videos under "Gps Map Camera") in the grid; a
     * tap plays a video or opens a photo (FragmentListener type 0).
     */
    internal fun loadFolderFiles(name: String) {
        currentPath = name
        // On API 30 and later, the app-specific Movies directory is the root; on earlier versions
        // the root is shared external storage. For example, "Default" on API 29 resolves to the
        // external storage path followed by "/Gps Map Camera/Default".
        val root = if (Build.VERSION.SDK_INT >= 30) {
            requireActivity().getExternalFilesDir(Environment.DIRECTORY_MOVIES)?.path
        } else {
            Environment.getExternalStorageDirectory().path
        }
        mediaItems.clear()
        // A missing folder makes listFiles return null, so the list stays empty. Files are added
        // in the order listFiles returns them, without sorting.
        File(root + File.separator + "Gps Map Camera" + File.separator + name).listFiles()?.forEach { mediaItems.add(it.path) }
        // When the folder is empty, the placeholder is shown and the grid container is removed
        // from layout; otherwise the placeholder stays invisible but keeps its space.
        binding.emptyLayout.visibility = if (mediaItems.isEmpty()) View.VISIBLE else View.INVISIBLE
        binding.rvLayout.visibility = if (mediaItems.isEmpty()) View.GONE else View.VISIBLE
        // A new adapter and layout manager are created on every load rather than updating the
        // existing adapter.
        folderAdapter = MediaFileAdapter(mediaItems, requireContext(), FragmentListener(this, 0))
        binding.rvItems.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvItems.adapter = folderAdapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        folderViewModel.selectedPlace.observe(viewLifecycleOwner) {
            // A folder name ("Default" or one the user made, no comma) is shown as a label and never
            // parsed as coordinates.
            if (it != null && !it.contains(",")) {

                binding.folderName.text = it
                loadFolderFiles(it)
            } else {

                // Any other place is stored as "latitude,longitude"
                it?.let { it1 ->
                    val doubleLat = it1.split(",")[zeroIndex]
                    // For example "48.85,2.35" sets lat 48.85 and lon 2.35. Non-numeric parts
                    // throw NumberFormatException.
                    val doubleLon = it1.split(",")[1]
                    // This branch is reached with a non-null value only when it contains a comma,
                    // so split gives at least two parts and index 1 exists. Any parts after a
                    // second comma are ignored. A null value changes nothing.
                    sharedViewModel.lat = doubleLat.toDouble()
                    sharedViewModel.lon = doubleLon.toDouble()
                }
            }
        }
    }


}
