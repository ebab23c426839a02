/*
 * Lets the user pick one of fifteen stamp templates from a two-column grid and confirm the choice.
 * The grid's PickerAdapter receives the activity, the drawable list and a FragmentListener for
 * this fragment. The done button reads selectedPosition from the activity-scoped StampViewModel
 * and commits it with updateSelectedStamp unless it is -1, then pops back.
 */
package com.ralvetix.gpscameranewproject.fragments

import app.gallery3.PickerAdapter
import app.callbacks2.FragmentListener
import app.compose.AdUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.ralvetix.gpscameranewproject.databinding.FragmentTamplateSelectionBinding
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import app.weldania.StampViewModel

class TemplateSelectionFragment : Fragment() {

    val binding: FragmentTamplateSelectionBinding by lazy {
        FragmentTamplateSelectionBinding.inflate(
            layoutInflater
        )
    }


    val viewModel: StampViewModel by activityViewModels()

    /**
     * Drawables passed to the grid adapter in this order.
     */
    val stampResIds = listOf<Int>(
        R.drawable.stamp_01,
        R.drawable.stamp_02,
        R.drawable.stamp_03,
        R.drawable.stamp_04,
        R.drawable.stamp_05,
        R.drawable.stamp_06,
        R.drawable.stamp_07,
        R.drawable.stamp_08,
        R.drawable.stamp_09,
        R.drawable.stamp_10,
        R.drawable.stamp_11,
        R.drawable.stamp_12,
        R.drawable.stamp_13,
        R.drawable.stamp_14,
        R.drawable.stamp_15,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Two columns, so the fifteen stamps fill eight rows, with the last row half full.
        binding.rvTemplateSelection.layoutManager = GridLayoutManager(context, 2)
        binding.rvTemplateSelection.adapter = PickerAdapter(
            requireActivity(),
            stampResIds,
            FragmentListener(this, 0),
            1
        )

        binding.adsView.p(lifecycle)
        AdUtils.loadBanner(binding.adsView, "templatescr_bottom")

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.backTemplate.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }

        binding.doneBtn.setOnClickListener {
            // -1 means nothing is chosen; back navigation happens either way, but the stamp
            // changes only for a real position.
            if (viewModel.selectedPosition.value!=-1){

            viewModel.updateSelectedStamp(viewModel.selectedPosition.value!!)
            }
            requireActivity().supportFragmentManager.popBackStack()
        }
    }
}
