/*
 * Runs the last walkthrough page: it inflates its view, preloads the mainscr_bottom ad slot and
 * attaches the Start click to a ClickListener. It then loads a native ad under the key that
 * SecondFragment preloaded. Like the other pages, it registers a callback on the static
 * walkThroughPager while its view exists. On resume it consumes the shared isTourFinished flag.
 */
package com.ralvetix.gpscameranewproject.walkthrough_screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import app.compose.AdUtils
import app.core.AnalyticsHelper
import app.gallery2.AppPaths
import app.location.LocationViewModel
import app.listeners.ClickListener
import com.ralvetix.gpscameranewproject.activities.WalkThroughFragment
import com.ralvetix.gpscameranewproject.databinding.FragmentFourthBinding
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R

/**
 * Last onboarding page. Start ends the first run (ClickListener 14), which ends the walkthrough.
 */
class FourthFragment : Fragment() {

    companion object {
        private const val initialPageIndex = 0
    }

    /**
     * Scoped to the host activity, so every fragment of that activity using activityViewModels
     * gets the same instance.
     */
    internal val viewModel: LocationViewModel by activityViewModels()
    lateinit var binding: FragmentFourthBinding
    var shouldLoadAd = true
    /**
     * There is one object per fragment instance, so the callback registered in onCreateView is the
     * same one removed in onDestroyView.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFourthBinding.inflate(layoutInflater)
        AdUtils.preloadAd("mainscr_bottom") {}

        WalkThroughFragment.walkThroughPager?.registerOnPageChangeCallback(pageChangeCallback)

        val clickListener = ClickListener(this, 14)
        binding.startTextView.setOnClickListener(clickListener)
        // Load native ad
        val adId = AdUtils.getAdId(AppPaths.statsTracker.defaultDir)
        binding.adsView.p(lifecycle)

        AdUtils.loadNativeAd(
            activity = requireActivity(),
            adViewGroup = binding.adsView,
            myAdId = adId,
            shimmerLayoutID = R.layout.shimmer_loading_native,
            adKey = "onboardingscr2_bottom"
        ) { isLoaded ->
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Logs the view event and refreshes the ad only if no other page has already cleared the
        // shared flag.
        if (WalkThroughFragment.isTourFinished) {
            AnalyticsHelper.logActionEvent("screen", "OnboardScr3_View")
            AdUtils.refreshAd(binding.adsView) {}
            WalkThroughFragment.isTourFinished = false
        }
        AdUtils.resumeAd(binding.adsView, null)
    }

    override fun onDestroyView() {
        // Without this, each rebuild of the view would leave another callback on the shared pager.
        WalkThroughFragment.walkThroughPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }

}
