/*
 * Lists saved videos in a two-column grid, newest first, and runs a multi-select mode with delete,
 * share and move actions. loadVideoFiles reads a folder picked by SDK level, and setupRecyclerView
 * wraps the result in a fresh VideoAdapter. onCreateView resolves the tint colors, wires each
 * toolbar icon to a VideoActionClickListener with its own index, and registers the fragment with
 * GalleyFragment. Selection state sits in the companion object, so it is shared across instances.
 * resetSelection and updateIconTint need onCreateView and setupRecyclerView to have run first.
 */
package com.ralvetix.gpscameranewproject.fragments

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.amazon.device.ads.n_2
import com.ralvetix.gpscameranewproject.databinding.FragmentGalleyBinding
import com.ralvetix.gpscameranewproject.databinding.FragmentVideoBinding
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.dortalor.android.sdk.utils.IKUtils
import com.moloco.sdk.internal.publisher.t_2
import app.files.FileModel
import app.core.AnalyticsHelper
import app.core.DialogUtils
import app.observer.FunctionObserver
import app.location.LocationViewModel
import app.location.PlaceListViewModel
import app.compose.AdUtils
import app.gallery3.VideoAdapter
import app.callbacks2.FragmentListener
import app.callbacks2.GalleyConfig
import app.callbacks2.VideoActionClickListener
import app.callbacks2.VideoFragmentLambda
import ui.SystemBarUtils as AdLayout
import app.gallery2.AppPaths
import java.io.File

class VideoFragment : Fragment(), GalleyConfig {
    lateinit var binding: FragmentVideoBinding
    internal val videoViewModel: LocationViewModel by activityViewModels()
    var videoFiles = ArrayList<FileModel>()
    var playlist = ArrayList<String>()
    internal val fileItems = ArrayList<FileModel>()
    /**
     * Each holds a color resource id until onCreateView replaces it with the resolved color int
     * that setColorFilter needs.
     */
    private var grayColor = R.color.gray
    private var blackColor = R.color.black

    internal val galleryViewModel: PlaceListViewModel by activityViewModels()
    private val binding2 by lazy {
        FragmentGalleyBinding.bind(GalleyFragment().requireView())
    }

    private fun loadVideoFiles() {
        // On API 30 and above the list comes from AppPaths.tempName, otherwise from
        // AppPaths.videosDir.
        val videoFolder = if (Build.VERSION.SDK_INT >= 30) {
            AppPaths.tempName
        } else {
            AppPaths.videosDir
        }
        // listFiles returns null when the folder is missing or unreadable; the check below treats
        // that like an empty folder, and videoFiles ends up empty.
        val files = File(videoFolder).listFiles()
        val allVideoItems: ArrayList<FileModel> = ArrayList();
        if (!files.isNullOrEmpty()) {
            fileItems.clear()
            for (file in files!!) {
                fileItems.add(FileModel(file))
            }
            allVideoItems.addAll(fileItems)
        }
        videoFiles.clear()
        videoFiles.addAll(allVideoItems.toList())


        // Negating the comparison sorts newest first: files modified at 100 and 200 compare as -1,
        // which is negated to 1, so the 200 file goes ahead.
        if (videoFiles.size > 1)
            videoFiles.sortWith(Comparator { o1, o2 ->
                return@Comparator -o1.file.lastModified().compareTo(o2.file.lastModified())
            })

    }

    fun getGalleryViewModel(): PlaceListViewModel {
        return this@VideoFragment.galleryViewModel;
    }

    // Method to reset the selection and hide controls
    internal fun resetSelection() {
        // Hides the action row, restores the label and select icon, and then empties the shared
        // selection and publishes the empty list to the view model.
        binding!!.controlsLayout.visibility = View.GONE
        binding!!.videosLabel.visibility = View.VISIBLE
        binding!!.selectIcon.visibility = View.VISIBLE
        selectedVideos.clear()
        getGalleryViewModel().setPlaces(selectedVideos)
        // The flag is cleared before notifyDataSetChanged so the redraw already sees selection
        // mode off; galleryAdapter must have been set by setupRecyclerView.
        VideoAdapter.selectionMode = false
        binding!!.selectVideosLabel.text =
            "0 Selected"
        galleryAdapter!!.notifyDataSetChanged()
    }

    // Method to update the icons' tint based on selection
    internal fun updateIconTint() {
        // Gray when the selection is empty, black once one or more entries are selected; SRC_IN
        // keeps each icon's shape and replaces its color.
        val tintColor = if (selectedVideos.isEmpty()) grayColor else blackColor

        binding!!.deleteIcon.setColorFilter(
            tintColor,
            PorterDuff.Mode.SRC_IN
        )
        binding!!.shareButton.setColorFilter(
            tintColor,
            PorterDuff.Mode.SRC_IN
        )
        binding!!.moveToFolderIcon.setColorFilter(
            tintColor,
            PorterDuff.Mode.SRC_IN
        )
    }


    internal fun setupRecyclerView() {
        // Reloads from disk and builds a new adapter on every call, so calling it again after
        // files change refreshes the grid; the adapter is handed videoFiles through a cast, not a
        // new list.
        loadVideoFiles()
        if (galleryAdapter != null)
            galleryAdapter = null
        galleryAdapter = VideoAdapter(
            videoFiles as ArrayList<Any>,
            requireContext(),
            FragmentListener(this, 2)
        );
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        binding!!.videosList.layoutManager = gridLayoutManager
        binding!!.videosList.hasFixedSize()
        binding!!.videosList.adapter = galleryAdapter


        activity?.runOnUiThread(n_2(4))

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        AdLayout.setStatusBarColor(
            Color.parseColor("#FFFFFF"),
            this,
            true
        )

        AnalyticsHelper.logScreenView("Video_Collection_Screen")

        binding = FragmentVideoBinding.bind(
            inflater.inflate(
                R.layout.fragment_video,
                container,
                false
            )
        )
        // Resolved here, before setupRecyclerView runs and before any listener can trigger
        // updateIconTint.
        grayColor = ContextCompat.getColor(requireContext(), R.color.gray)

        blackColor = ContextCompat.getColor(requireContext(), R.color.black)
        IKUtils.closeOldCollapse()
        binding!!.videosList.hasFixedSize()
        // Published to the companion so code outside this instance can reach the controls row;
        // onDestroyView clears it.
        controlsLayout = binding!!.root.findViewById(R.id.controls_layout_vi)

        t_2.g = false;
        binding!!.moveToFolderIcon.setOnClickListener(
            VideoActionClickListener(this, 0)

        )



        // Stores this instance as GalleyFragment's GalleyConfig, through which resetSelectionFrag
        // and updateIconTintFrag reach this fragment's views.
        GalleyFragment.galleyConfig = this;
        AnalyticsHelper.logEvent2("VideosFragment_landed")
        setupRecyclerView()
        binding!!.adView.p(lifecycle)
        AdUtils.loadWidgetAd(
            binding!!.adView,
            "picture_screen"
        );


        binding!!.shareButton.setOnClickListener(
            VideoActionClickListener(this, 1)
        )

        // Handling Back Button Click
        binding!!.backIcon.setOnClickListener(
            VideoActionClickListener(this, 2)
        )

        // Handling More Button Click
        binding!!.moreButton.setOnClickListener(
            VideoActionClickListener(this, 3)
        )

        // Handling Select Icon Click
        binding!!.selectIcon.setOnClickListener(
            VideoActionClickListener(this, 4)
        )
        // Handling Delete Icon Click
        binding!!.deleteIcon.setOnClickListener(
            VideoActionClickListener(this, 5)
        )
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        AdUtils.refreshAd(binding.adView, DialogUtils.adView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the shared reference only while it still points at this view's own controls row,
        // so a newer instance that already replaced it keeps its layout.
        if (controlsLayout === binding?.root?.findViewById<RelativeLayout>(R.id.controls_layout_vi)) controlsLayout = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getGalleryViewModel().placeList.observe(
            viewLifecycleOwner,
            FunctionObserver(13, VideoFragmentLambda(this, 1))
        )
    }

    override fun resetSelectionFrag() {
        resetSelection();
    }


    override fun updateIconTintFrag() {
        updateIconTint();
    }

    companion object {

        /**
         * Process-wide: the selection, the adapter and the controls row outlive any one fragment
         * view, and resetSelection is what empties the selection.
         */
        val selectedVideos = ArrayList<String>()


        var selectionActive = false

        var galleryAdapter: VideoAdapter? = null

        var controlsLayout: RelativeLayout? = null

    }
}
