/*
 * Shows the empty state of the video list: a white status bar, a bottom banner ad and two buttons.
 * The create button sets four flags on t_2 and then navigates to cameraFragmentNew, while the back
 * icon hands control to the activity's back handling. The binding is created lazily once per
 * fragment instance, so a recreated view reuses the same root.
 */
package com.ralvetix.gpscameranewproject.fragments

import adconfig.AdPosition
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import banner.BannerAds
import com.ralvetix.gpscameranewproject.databinding.FragmentNoVideosBinding
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.moloco.sdk.internal.publisher.t_2
import ui.SystemBarUtils as ScopeUtils

class NoVideosFragment : Fragment() {

    private val binding: FragmentNoVideosBinding by lazy {
        FragmentNoVideosBinding.inflate(layoutInflater)
    }


    init {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 1000 is matched; every other result falls through without action.
        when (requestCode) {
            1000 -> {
                Log.e("LOGSSSS", "onResume: ")
            }
        }
    }

    private val adsBinding by lazy {
        binding
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        ScopeUtils.setStatusBarColor(Color.parseColor("#FFFFFF"), this, true)
        binding.createVideoTv.setOnClickListener {
            t_2.e = false
            t_2.f = true
            t_2.j = false
            t_2.k = true
            findNavController().navigate(R.id.cameraFragmentNew)
        }
        binding.icBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // The banner is placed in adsView at the bottom under the placement name Video_Scr, after
        // the click listeners are attached.
        BannerAds.loadBanner(
            requireActivity(),
            binding.adsView,
            "Video_Scr",
            AdPosition.BOTTOM
        )

        return binding.root
    }


    companion object{
        const val ZERO =0
    }

    override fun onResume() {
        super.onResume()
    }

}
