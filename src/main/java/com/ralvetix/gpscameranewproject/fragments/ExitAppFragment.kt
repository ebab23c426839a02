/*
 * Shows the exit confirmation screen with a native ad at the bottom. The exit button finishes the
 * activity together with every activity below it in the same task. Continue and the back image go
 * through the activity's back dispatcher, so they behave like a system back press.
 */
package com.ralvetix.gpscameranewproject.fragments

import adconfig.AdPosition as Position
import ads.NativeAdUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ralvetix.gpscameranewproject.databinding.FragmentExitAppBinding
import utils.AnalyticsLogger

class ExitAppFragment : Fragment() {
    val binding by lazy { FragmentExitAppBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val activity: FragmentActivity = requireActivity()
        val bottomContainer = binding.adContainerBottom
        NativeAdUtil.showAd(activity, bottomContainer, "Exit_Scr", Position.BOTTOM)

        binding.exitAppButton.setOnClickListener {
            // finishAffinity closes this activity and all activities beneath it that share its
            // affinity.
            requireActivity().finishAffinity()
        }

        binding.continueButton.setOnClickListener {
            // Routing through the dispatcher lets any registered back callbacks handle the press
            // before the default back behaviour.
            requireActivity().onBackPressedDispatcher?.onBackPressed()

        }

        binding.backImage.setOnClickListener {
            requireActivity().onBackPressedDispatcher?.onBackPressed()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged once the view exists, under the same name as the ad placement.
        AnalyticsLogger.logScreen("Exit_Scr")
        AnalyticsLogger.logEvent("Exit_Scr")

    }


}
