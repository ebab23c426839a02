/*
 * Shows the images held in this fragment's LocalGalleryViewModel as a three-column grid and turns
 * a tap into navigation to the stamp editor. onCreateView creates the adapter with an empty list
 * and then starts two coroutines on the view lifecycle. One pushes each non-empty albums list into
 * the adapter's differ. The other turns scanningProgress values into analytics events. Taps look
 * items up by position in viewModel.albums.value, so that list must match what the adapter shows.
 */
package com.ralvetix.gpscameranewproject.fragments.localGallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.compose.AdUtils
import app.core.AnalyticsHelper
import app.gallery.GalleryGridSpanSizeLookup
import app.gallery.LocalGalleryViewModel
import app.gallery3.LocalGalleryAdapter
import com.ralvetix.gpscameranewproject.databinding.FragmentGalleryImagesBinding
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import kotlinx.coroutines.Dispatchers
import app.files.AlbumInfo
import kotlinx.coroutines.launch

/**
 * Image grid. A tap logs two events and opens the photo editor with the image's path under
 * "cropPath".
 */
class GalleryImagesFragment : Fragment() {

    internal val binding: FragmentGalleryImagesBinding by lazy {
        FragmentGalleryImagesBinding.inflate(layoutInflater)
    }
    internal var navController: NavController? = null
    internal val viewModel: LocalGalleryViewModel by viewModels {
        app.gallery.GalleryImagesBindingFactory(this, 1)() as ViewModelProvider.Factory
    }

    internal var adapter: LocalGalleryAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layoutManager = GridLayoutManager(
            requireActivity(),
            3
        )

        adapter =
            LocalGalleryAdapter(requireActivity(), arrayListOf()) { position ->
                AnalyticsHelper.logActionEvent("screen","photoselectscr_image_click")
                AnalyticsHelper.logActionEvent("screen", "albumscr_opened")
                // The position arrives untyped and is cast to Int, and the element is cast to
                // AlbumInfo; any other element type in albums throws ClassCastException here.
                val item = viewModel.albums.value[position as Int] as AlbumInfo
                // navController is null until onViewCreated, so the safe call makes navigation do
                // nothing before then; the editor reads the path back under the same "cropPath"
                // key.
                navController?.navigate(R.id.weldaNiaFragment, Bundle().apply {
                    putString("cropPath", item.path)
                })

            }
        layoutManager.spanSizeLookup = GalleryGridSpanSizeLookup(this, 1)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Collected in the view's lifecycleScope, so this runs until the view is destroyed,
            // not the whole fragment.
            viewModel.albums.collect{
                // Empty emissions are skipped, so the grid keeps the last non-empty list instead
                // of clearing.
                if(it.isNotEmpty()){
                    adapter?.differ?.submitList(it)
                }
            }
        }


        viewLifecycleOwner.lifecycleScope.launch {
            // Values fall into three bands: exactly 0 logs the none event, anything else below 100
            // (negatives included) logs progress shown, and 100 or more logs progress hidden.
            viewModel.scanningProgress.collect { progress ->
                if(progress==0)
                {
                    AnalyticsHelper.logActionEvent("screen","photoselectscr_none_view")
                }else  if(progress<100) {
                    AnalyticsHelper.logActionEvent("screen", "photoselectscr_progressbar_show")
                } else
                {
                    AnalyticsHelper.logActionEvent("screen", "photoselectscr_progressbar_hid")
                }
            }
        }
        binding.bannerView.p(lifecycle)
        AdUtils.loadBanner(binding.bannerView,"selectphotoscr_bottom")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned after the view exists; the tap handler above reads it.
        navController = findNavController()
    }



}
