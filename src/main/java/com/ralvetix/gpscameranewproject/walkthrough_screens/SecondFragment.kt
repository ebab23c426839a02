/*
 * Runs the second walkthrough page: Next steps the static walkThroughPager forward, and Skip jumps
 * it to the last page rather than leaving. A native ad loads at the bottom under the key that
 * FirstFragment preloaded. This page preloads the ad that FourthFragment loads and registers a
 * page-change callback for the lifetime of its view. On resume it consumes the shared
 * isTourFinished flag.
 */
package com.ralvetix.gpscameranewproject.walkthrough_screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.compose.AdUtils
import app.core.AnalyticsHelper
import app.gallery2.AppPaths
import com.ralvetix.gpscameranewproject.activities.WalkThroughFragment
import com.ralvetix.gpscameranewproject.databinding.FragmentSecondBinding
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R

class SecondFragment : Fragment() {

    var shouldLoadAd = true
    lateinit var binding: FragmentSecondBinding

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
        }
    }

    companion object {
        private const val initialPageIndex = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSecondBinding.inflate(layoutInflater)
        AdUtils.preloadAd("onboardingscr2_bottom") {}
        WalkThroughFragment.walkThroughPager?.registerOnPageChangeCallback(pageChangeCallback)
        binding.nextTextView.setOnClickListener {
            WalkThroughFragment.walkThroughPager?.let { walkThroughPager ->
                val currentItem = walkThroughPager.currentItem
                val pages = walkThroughPager.adapter?.itemCount ?: 0

                // Clamps to the last index: with 4 pages, currentItem 2 becomes 3, and currentItem
                // 3 stays at 3.
                walkThroughPager.currentItem = if (currentItem < pages - 1)
                    currentItem + 1
                else
                    pages - 1
            }
        }
        binding.skipTextView.setOnClickListener {
            WalkThroughFragment.walkThroughPager?.let { walkThroughPager ->
                val pages = walkThroughPager.adapter?.itemCount ?: 0
                // Jumps straight to the final index; with 4 pages that is 3.
                walkThroughPager.currentItem = pages - 1
            }
        }

        val adId = AdUtils.getAdId(AppPaths.statsTracker.videosDir)

        binding.adsView.p(lifecycle)

        AdUtils.loadNativeAd(
            activity = requireActivity(),
            adViewGroup = binding.adsView,
            myAdId = adId,
            shimmerLayoutID = R.layout.shimmer_loading_native,
            adKey = "onboardingscr1_bottom"
        ) { isLoaded ->
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Removes the callback added in onCreateView, so a rebuilt view does not leave an extra
        // callback on the shared pager.
        WalkThroughFragment.walkThroughPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Whichever page resumes first while the one-shot flag is set logs and refreshes, then
        // clears it for the rest.
        if (WalkThroughFragment.isTourFinished) {
            AnalyticsHelper.logActionEvent("screen", "OnboardScr2_View")

            AdUtils.refreshAd(binding.adsView) {}
            WalkThroughFragment.isTourFinished = false
        }
        AdUtils.resumeAd(binding.adsView, null)
    }
}
