/*
 * Runs a three-page onboarding pager: two image pages and then a final page, with a dots indicator
 * bound to the same ViewPager2. Page changes go to OnboardingPageCallback, which gets the pages
 * together with the header, subheader and index lists so it can react to the current position.
 * Next moves one page on, skip jumps to the last page and hides itself, and start hides itself. Ad
 * state is refreshed and the screen prepared each time the view is created.
 */
package com.ralvetix.gpscameranewproject.fragments

import adapters.OnboardingAdapter
import ads.AdsData
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvetix.gpscameranewproject.databinding.FragmentOnboardingBinding
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import listeners.OnboardingPageCallback
import onboarding.FinalPage
import onboarding.ImagePage
import ui.SystemBarUtils as ScopeUtils

class OnboardingFragment : Fragment() {

    val binding: FragmentOnboardingBinding by lazy {
        FragmentOnboardingBinding.inflate(layoutInflater)
    }





    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        AdsData.adsState.refresh()
        ScopeUtils.prepareScreen(this)

        return binding.root
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Headers and subheaders are matched to these pages by position, so each list keeps three
        // entries in the same order.
        val onboardingPages = listOf(
            ImagePage(image = R.drawable.ob1),
            ImagePage(image = R.drawable.ob2),
            FinalPage()

        )


        val onboardingHeader = listOf(
            R.string.ob_title_01,
            R.string.ob_title_02,
            R.string.ob_title_03
        )
        val onboardingSubHeader = listOf(
            R.string.ob_subtitle_01,
            R.string.ob_subtitle_02,
            R.string.ob_subtitle_03
        )

        // Every branch yields 1, 2, 3, one entry per page, and the list is handed to the page
        // callback.
        var indexes: List<Int> =
            try {
                listOf(1,2,3)
            } catch (e: NumberFormatException) {
                listOf(1,2,3)
            } catch (e: Exception) {
                listOf(1,2,3)
            }

        Log.d("indexesTracking", "onViewCreated: indexes $indexes")
        val adapter = OnboardingAdapter(onboardingPages, 0)
        binding.vpOnboarding.adapter = adapter
        binding.dotsIndicator.setViewPager2(binding.vpOnboarding)
        binding.vpOnboarding.registerOnPageChangeCallback(
            OnboardingPageCallback(
                indexes,
                this,
                onboardingHeader,
                onboardingSubHeader,
                onboardingPages
            )
        )
        // One neighbouring page on each side is kept built, so the next image is laid out before a
        // swipe.
        binding.vpOnboarding.offscreenPageLimit = 1
        binding.vpOnboarding.isNestedScrollingEnabled = false


        binding.nextText.setOnClickListener {
            binding.vpOnboarding.setCurrentItem(binding.vpOnboarding.currentItem + 1, true)
        }
        binding.startText.setOnClickListener {
            ScopeUtils.hide(binding.startText)

        }
        binding.skipTextView.setOnClickListener {
            goToLastPage()

        }
    }
    fun goToLastPage() {
        // With three pages itemCount is 3 and the target index is 2, the final page; without an
        // adapter ZERO gives -1.
        val itemCount = binding.vpOnboarding.adapter?.itemCount ?: ZERO
        binding.vpOnboarding.setCurrentItem(itemCount - 1, true)
        ScopeUtils.hide(binding.skipTextView)
    }

    companion object{
        const val ZERO =0
    }

}
