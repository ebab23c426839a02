/*
 * Shows a camera preview page for the compass pager. The camera opens in onCreateView only when
 * PermissionUtils reports permission granted, and opens again on every onResume. Each created view
 * also logs a screen view: the Qibla name when AppGlobals.locationReady is true, the Digital one
 * otherwise.
 */
package com.ralvetix.gpscameranewproject.compassPagerFragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvetix.gpscameranewproject.databinding.FragmentCameraCompassBinding
import app.core.AppGlobals
import app.core.AnalyticsHelper
import app.background.PermissionUtils

class CameraCompassFragment : Fragment() {

    private val binding by lazy { FragmentCameraCompassBinding.inflate(layoutInflater) }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val camerareanimpassition = requireContext()
        val getAllGranted = PermissionUtils.checkGranted(camerareanimpassition)

        if (getAllGranted) {
            binding.cameraView.setLifecycleOwner(this)
            binding.cameraView.open()
        }
        if (AppGlobals.locationReady) {
            AnalyticsHelper.logScreenView("Qibla_Camera_Compass_Screen")
        }else {
            AnalyticsHelper.logScreenView("Digital_Camera_Compass_Screen")
        }


        // The camera view itself, not the layout root, is returned, so it becomes the fragment's
        // view.
        return binding.cameraView
    }
    override fun onResume() {
        super.onResume()
        binding.cameraView.setLifecycleOwner(this)
        binding.cameraView.open()
    }
}
