/*
 * Runs a walkthrough page that shows only a native ad, loaded from context under the same key that
 * FirstFragment preloads; it wires no buttons. On resume it logs a screen view if the shared
 * isTourFinished flag is still set, then clears the flag.
 */
package com.ralvetix.gpscameranewproject.walkthrough_screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.compose.AdUtils
import app.core.AnalyticsHelper
import com.ralvetix.gpscameranewproject.activities.WalkThroughFragment
import com.ralvetix.gpscameranewproject.databinding.FragmentThirdBinding
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R

class ThirdFragment : Fragment() {

    lateinit var binding: FragmentThirdBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentThirdBinding.inflate(layoutInflater)

        val adId = AdUtils.getAdId("onboardingscr_bottom_full")

        binding.adView.p(lifecycle)
        AdUtils.loadNativeAdFromContext(
            requireContext(),
            binding.adView,
            adId,
            R.layout.shimmer_loading_native,
            "onboardingscr_bottom_full"
        )

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs in onDestroy, after the view is destroyed, against the adView of the last inflated
        // binding.
        binding.adView.k()
    }

    override fun onResume() {
        super.onResume()
        // Unlike the other pages, this page resumes the ad before the flag check and requests no
        // refresh.
        AdUtils.resumeAd(binding.adView, null)
        if (WalkThroughFragment.isTourFinished) {
            AnalyticsHelper.logScreenView("FullPage_Native_Screen")
            WalkThroughFragment.isTourFinished = false
        }
    }


}
