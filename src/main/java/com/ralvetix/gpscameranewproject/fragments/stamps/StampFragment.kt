/*
 * Lists fifteen stamp drawables in a horizontal RecyclerView so the user can pick one. The adapter
 * gets the host activity, the icon list, a FragmentListener built from this fragment with 2, and a
 * final 0; what happens on a pick is left to those collaborators. The StampViewModel is scoped to
 * the activity and shared with its other fragments.
 */
package com.ralvetix.gpscameranewproject.fragments.stamps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks2.FragmentListener
import app.gallery3.PickerAdapter
import app.weldania.StampViewModel
import com.ralvetix.gpscameranewproject.databinding.FragmentStampBinding
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R

class StampFragment : Fragment() {

    private val binding by lazy { FragmentStampBinding.inflate(layoutInflater) }
    internal val viewModel by activityViewModels<StampViewModel>()

    /**
     * Order matters: an icon's place here is its adapter position, from 0 for stamp_01 to 14 for
     * stamp_15.
     */
    private val stampIcons = listOf(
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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding.stampRecyclerView
            .layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        binding.stampRecyclerView
            .adapter = PickerAdapter(requireActivity(), stampIcons, FragmentListener(this, 2), 0)

        return binding.root
    }
}
