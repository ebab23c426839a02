/*
 * Runs the first walkthrough page: it inflates its view, preloads ad slots that later pages load,
 * wires Next and Skip, and shows a native ad at the bottom. Navigation goes through the pager that
 * WalkThroughFragment holds statically. That pager outlives this view, so the callback registered
 * in onCreateView must be removed in onDestroyView. The static isTourFinished flag gates a
 * one-time screen event and ad refresh on resume.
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
import logging.LogFormatter
import lanvinia.LazyUtils
import com.ralvetix.gpscameranewproject.activities.WalkThroughFragment
import com.ralvetix.gpscameranewproject.databinding.FragmentFirstBinding
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R

/**
 * First onboarding page. Next moves the shared pager forward one page, and Skip leaves the whole
 * walkthrough as Back does.
 */
class FirstFragment : Fragment() {

    internal var isInitialized = false
    lateinit var binding: FragmentFirstBinding
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    init {
        LazyUtils.lazy { binding = FragmentFirstBinding.inflate(LayoutInflater.from(requireContext())) }
        isInitialized = true
    }

    companion object {
        private const val initialPageIndex = 0
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFirstBinding.inflate(LayoutInflater.from(requireContext()))
        // These keys match the adKey values that SecondFragment and ThirdFragment later pass to
        // their loaders.
        AdUtils.preloadAd("onboardingscr1_bottom") {}

        AdUtils.preloadAd("onboardingscr_bottom_full") {}

        val config = AppPaths.statsTracker
        LogFormatter.log("onCreate: ", config.alwaysShowLanguage, "Always_Show_Language")

        // Bind buttons
        binding.nextTextView.setOnClickListener {
            WalkThroughFragment.walkThroughPager?.let { pager ->
                if ((pager.adapter?.itemCount ?: 0) > (pager.currentItem + 1)) {
                    pager.currentItem = pager.currentItem + 1
                }
            }
        }
        binding.skipTextView.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // The instance is kept in pageChangeCallback so onDestroyView can unregister exactly this
        // object. Each recreated view registers a new one.
        WalkThroughFragment.walkThroughPager?.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                }
            }.also { pageChangeCallback = it }
        )

        // Load native ad
        val adKey = config.bannerKey
        val adId = AdUtils.getAdId(adKey)
        binding.adsView.p(lifecycle)
        AdUtils.loadNativeAd(
            activity = requireActivity(),
            adViewGroup = binding.adsView,
            myAdId = adId,
            shimmerLayoutID = R.layout.shimmer_loading_native,
            adKey = "onboardingscr_bottom",
            iAdsResult = { isLoaded ->

            }
        )
        return binding.root
    }

    override fun onDestroyView() {
        pageChangeCallback?.let { WalkThroughFragment.walkThroughPager?.unregisterOnPageChangeCallback(it) }
        // Cleared so a repeated onDestroyView finds nothing to unregister.
        pageChangeCallback = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs in onDestroy, after the view is gone, on the adsView of the last binding the
        // lateinit field still holds.
        binding.adsView.k()
    }


    override fun onResume() {
        super.onResume()
        // Because this page resets the shared flag, any page that resumes after it skips its own
        // event and refresh.
        if (WalkThroughFragment.isTourFinished) {
            AnalyticsHelper.logActionEvent("screen", "OnboardScr1_View")
            AdUtils.refreshAd(binding.adsView) {}
            WalkThroughFragment.isTourFinished = false
        }
        AdUtils.resumeAd(binding.adsView, null)
    }
}
