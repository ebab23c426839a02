/*
 * Shows a welcome-back screen with a two-page feature carousel that has spacing, side padding and
 * a page transformer. Once the view exists, it logs the screen to analytics, starts coroutines for
 * state observation, the welcome timer and content loading, and requests an ad from AdManager. Ad
 * data is reset and AppOpenAdState.blockBackPress is set while the view is built, and the flag is
 * cleared in onDestroyView, so it is held for the life of this view.
 */
package com.ralvetix.gpscameranewproject.fragments.welcomeBack

import pager.CarouselPageTransformer
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ralvetix.gpscameranewproject.databinding.FragmentWelcomeBackBinding
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import adapters.CarouselAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import welcomeback.CarouselSpacingDecoration
import carousel.CarouselItem
import utils.AnalyticsLogger
import ads.AdsData
import appopen.AppOpenAdState
import admanager.AdManager

class WelcomeBackFragment : Fragment() {

    /**
     * Inflated lazily and kept for the fragment's whole life, so a recreated view gets back the
     * same root and the pager already set up by the previous onCreateView.
     */
    private val binding by lazy { FragmentWelcomeBackBinding.inflate(layoutInflater) }

    private var retryCount = 0
    private val delayMillis = 2000L // 2 seconds
    private var launchJob:Job? = null

    companion object {
        const val STATE_DEFAULT = 0
    }

    // Makes the view visible and plays the slide-up entrance animation on it
    fun showWithSlideUp(view: View) {
        val animation: Animation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_up_with_scale)
        view.visibility = View.VISIBLE
        view.startAnimation(animation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        AdsData.instance.reset()
        AppOpenAdState.blockBackPress = true

        val carouselItems = listOf(
            CarouselItem(
                R.drawable.welcome_feature_01,
                getString(R.string.carousal_title_01),
                getString(R.string.feature_01)
            ),
            CarouselItem(
                R.drawable.welcome_feature_02,
                getString(R.string.carousal_title_02),
                getString(R.string.feature_02)
            ),
        )

        binding.welcomePager.adapter = CarouselAdapter(carouselItems, 1)


        val spacingPx = resources.getDimensionPixelSize(R.dimen.carousel_item_offset)

        // Because the binding outlives the view, onCreateView can run again on a pager that
        // already has the decoration, and this check keeps the spacing from being added twice.
        if (binding.welcomePager.itemDecorationCount == 0) {
            binding.welcomePager.addItemDecoration(CarouselSpacingDecoration(spacingPx))
        }

        // With clipping off, the 10 px side padding (raw pixels, not dp) leaves room to draw the
        // neighbouring pages at the edges.
        binding.welcomePager.clipToPadding = false
        binding.welcomePager.setPadding(10,0,10,0)


        // A limit of 3 is more than the two pages, so both stay attached and the transformer can
        // act on them while swiping.
        binding.welcomePager.offscreenPageLimit = 3
        binding.welcomePager.setPageTransformer(CarouselPageTransformer(25))

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AppOpenAdState.blockBackPress = false
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsLogger.logEvent("Wel_Back_Scr")
        AnalyticsLogger.setScreenName("Wel_Back_Scr")
        Log.d("app_open_logs", "onViewCreated: Welcome Back Fragment")



        // Tied to the view's lifecycle, so this coroutine is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            observeWelcomeState()
        }

        // Only one timer job runs at a time
        launchJob?.cancel()
        // Launched in the fragment's own scope rather than the view's, so it keeps running across
        // view recreation, and the cancel above stops a rebuilt view from adding a second timer.
        launchJob = lifecycleScope.launch(Dispatchers.Main) {
            runWelcomeTimer()
        }

        // Also in the fragment scope, so this load is cancelled only when the fragment itself is
        // destroyed.
        lifecycleScope.launch {
            loadWelcomeContent()
        }

        AdManager.showAd(
            requireActivity(),
            306,
            null
        )
    }



}
