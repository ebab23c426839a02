/*
 * Lists the photos in the app's pictures folder as a two-column grid, newest first, and lets the
 * user select them. loadPictures reads the folder, sorts the items and installs a new
 * PicturesAdapter, whose selection callback retints the delete, move and share icons. The
 * selection count flows from the activity-scoped PicturesViewModel into the observer, which
 * switches the header between the plain title and an N Selected label. Most button taps go to
 * PicturesClickListener instances told apart by an integer code, and the selection list and
 * adapter live in the companion object, so they outlast the view; onResume clears the selection
 * each time the screen returns.
 */
package com.ralvetix.gpscameranewproject.fragments

import ad.AdFlags
import adapters.PicturesAdapter
import adconfig.AdPosition
import utils.AnalyticsLogger
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.PicturesClickListener
import banner.BannerAds
import com.ralvetix.gpscameranewproject.databinding.FragmentPicturesBinding
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import java.io.File
import models.PictureItem
import storage.StoragePaths
import ui.SystemBarUtils as ScopeUtils
import viewmodels.PicturesViewModel

class PicturesFragment : Fragment() {
    /**
     * Assigned fresh in each onCreateView, so it must not be read before the view is created.
     */
    lateinit var binding: FragmentPicturesBinding
    val allItems = ArrayList<PictureItem>()
    val sortedItems = ArrayList<PictureItem>()
    val items = ArrayList<PictureItem>()
    private val gridLazy by lazy {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }
    }
    val viewModel: PicturesViewModel by activityViewModels()


    /**
     * These hold resource ids only until onCreateView replaces them with resolved color values;
     * updateIconTint passes them straight to setColorFilter, so it relies on that replacement.
     */
    var defaultIconColor: Int = R.color.gray
    var selectedIconColor: Int = R.color.black

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        ScopeUtils.setStatusBarColor(Color.parseColor("#FFFFFF"), this, true)
        AnalyticsLogger.logEvent("Collect_Photo_Scr")
        binding = FragmentPicturesBinding.bind(inflater.inflate(R.layout.fragment_pictures, container, false))
        defaultIconColor = ContextCompat.getColor(requireContext(), R.color.gray)
        selectedIconColor = ContextCompat.getColor(requireContext(), R.color.black)
        binding.rvPictures.setHasFixedSize(true)
        controlsLayout = binding.root.findViewById<RelativeLayout>(R.id.controls_layout_vi)
        AdFlags.isAdShowing = false
        // Codes used here: 0 move to folder, 1 share, 2 back, 3 more, 4 select, 5 delete.
        binding.shareBtn.setOnClickListener(PicturesClickListener(this, 1))

        loadPictures()

        BannerAds.loadBanner(
            requireActivity(),
            binding.adsView,
            "Photo_scr",
            AdPosition.BOTTOM
        )

        binding.icMoveToFolder.setOnClickListener(PicturesClickListener(this, 0))


        binding.moreBtn.setOnClickListener(PicturesClickListener(this, 3))
        binding.icSelect.setOnClickListener(PicturesClickListener(this, 4))


        binding.controlsLayoutVi.setOnClickListener {
        }
        binding.icBack.setOnClickListener(PicturesClickListener(this, 2))
        binding.icDelete.setOnClickListener(PicturesClickListener(this, 5))

        return binding.root

    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val observer =  androidx.lifecycle.Observer<Int> { value ->
            // update UI
            Log.d("stateCheck", "onViewCreated: $value")
            // A count of 0 clears isSelected on every shown item and redraws the grid; a positive
            // count only updates the label, and negative values change nothing.
            if (value == 0){
                binding.tvSelectVids.visibility = View.GONE
                binding.photosTv.visibility = View.VISIBLE
                binding.controlsLayoutVi.visibility = View.VISIBLE
                sortedItems.forEach { item ->
                    item.isSelected = false
                }
                adapter?.notifyDataSetChanged()
                updateIconTint()
                return@Observer
            }
            else if (value > 0){
                binding.photosTv.visibility = View.GONE
                binding.tvSelectVids.visibility = View.VISIBLE
                binding.controlsLayoutVi.visibility = View.VISIBLE
                binding.tvSelectVids.text = "$value Selected"
                updateIconTint()
                Log.d("stateCheck", "onViewCreated: $value")
                return@Observer
            }
        }
        viewModel.selectedCount.observe(
            viewLifecycleOwner,
            observer
        )

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The shared references are dropped only when they still point at this fragment's views,
        // so references set by another instance are left alone.
        if (adapter === binding.rvPictures.adapter) adapter = null
        if (controlsLayout === binding.controlsLayoutVi) controlsLayout = null
    }
    fun clearSelection() {
        binding.photosTv.visibility = View.GONE
        binding.tvSelectVids.visibility = View.VISIBLE
        binding.controlsLayoutVi.visibility = View.VISIBLE
        selectedPictures.clear()
        viewModel.updateSelection(selectedPictures)
        PicturesAdapter.isSelectionMode = false
        binding.tvSelectVids.text = "0 Selected"
        // Requires the companion adapter to be set, as it is after loadPictures and before
        // onDestroyView.
        adapter!!.notifyDataSetChanged()
    }

    fun updateIconTint() {
        // Gray when nothing is selected, black otherwise; SRC_IN paints the icon shapes in that
        // single color.
        val colorRes = if (selectedPictures.isEmpty()) {
            defaultIconColor
        } else {
            selectedIconColor
        }
        binding.icDelete.setColorFilter(colorRes, PorterDuff.Mode.SRC_IN)
        binding.icMoveToFolder.setColorFilter(colorRes, PorterDuff.Mode.SRC_IN)
        binding.shareBtn.setColorFilter(colorRes, PorterDuff.Mode.SRC_IN)
    }

     override fun onResume() {
        super.onResume()
         PicturesAdapter.isSelectionMode = false
         selectedPictures.clear()
         viewModel.updateSelection(selectedPictures)
    }

    fun loadPictures() {
        sortedItems.clear()



        items.clear()
        // API 30 and above read the scoped pictures path, older versions the legacy one.
        val currentPhotosFile: File = if (Build.VERSION.SDK_INT >= 30) {
            File(StoragePaths.scopedPicturesPath)
        } else {
            File(StoragePaths.legacyPicturesPath)
        }
        // listFiles returns null when the path is not a readable directory; that case and an empty
        // folder both leave the grid empty.
        val files: Array<out File> ? =  currentPhotosFile.listFiles()


        if (files != null) {
            Log.v("permissiononCreate", "onCreate: granted${files.size}")
        } else {
            Log.e("permissiononCreate", "onCreate: fileslist is null")
        }
        if (files?.isNotEmpty() == true) {

            // Every entry in the folder becomes a PictureItem, with no filter on file type.
            for (file in files.toList()) {
                items.add(PictureItem(file))
            }
            sortedItems.addAll(items)
            if (sortedItems.size > 1){
                // Newest first: items dated 5, 9 and 7 end up ordered 9, 7, 5.
                sortedItems.sortWith(compareByDescending { it.date })

            }



        }
        adapter?.let {
          adapter = null
        }


        // The adapter shows sortedItems itself, so later changes to that list appear after a
        // notifyDataSetChanged, as the observer does.
        adapter = PicturesAdapter(
            sortedItems,
            requireContext()
        ) { updateIconTint() }
        // Two columns, scrolling vertically, not reversed.
        val lm = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
        binding.rvPictures.layoutManager = lm
        binding.rvPictures.setHasFixedSize(true)
        binding.rvPictures.adapter = adapter
        activity?.runOnUiThread {
        }
    }

    companion object{
        /**
         * Companion state is shared by every instance; adapter and controlsLayout are cleared when the view is destroyed.
         * selectedPictures is the one selection list that updateIconTint and the view model read.
         */
        val selectedPictures = ArrayList<PictureItem>()

        var selectionActive = false

        var adapter : PicturesAdapter? = null
        var controlsLayout: RelativeLayout? = null

    }

}
