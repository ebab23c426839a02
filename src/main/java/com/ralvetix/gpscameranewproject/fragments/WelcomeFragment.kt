/*
 * Welcome screen. It starts loading the native ad data and records "Welcome" as the current ad
 * screen when its view is created, and its continue button navigates the activity's nested nav
 * host to the camera destination.
 */
package com.ralvetix.gpscameranewproject.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.ralvetix.gpscameranewproject.activities.MainActivity
import com.ralvetix.gpscameranewproject.databinding.FragmentWelcomeBinding
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import state.AdsData
import utils.AnalyticsLogger

class WelcomeFragment : Fragment() {

    /**
     * The lazy binding lives as long as the fragment object, so a recreated view reuses the same
     * hierarchy.
     */
    private val binding by lazy { FragmentWelcomeBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View { // Inflate the layout for this fragment
        Log.d("NavigationUtil", "onCreateView WelcomeFragment")
        // The native ad load starts before the view is returned, so it can run while the screen is
        // being laid out.
        AdsData.nativeData.load()
        MainActivity.CURRENT_ADS_SCREEN = "Welcome"
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsLogger.logScreenEvent("Welcome_scr")
        AnalyticsLogger.logEvent("Welcome_scr")
        binding.btnContinue.setOnClickListener {
            val nestedNavHostFragment =
                activity?.supportFragmentManager?.findFragmentById(R.id.nav_home) as? NavHostFragment
            nestedNavHostFragment?.navController?.navigate(R.id.cameraFragment)
        }
    }

}
