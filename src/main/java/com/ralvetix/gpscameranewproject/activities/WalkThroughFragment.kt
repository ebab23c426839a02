/*
 * Hosts the onboarding pager. onCreateView inflates the layout, makes the host window's status bar
 * translucent, and attaches the page adapter and a page-change dispatcher. It also publishes the
 * pager in a companion field so other code can reach it while this view lives. onViewCreated
 * watches the activity-scoped LocationViewModel and leaves the walkthrough when its state becomes
 * true, and onDestroyView clears the shared pager reference.
 */
package com.ralvetix.gpscameranewproject.activities

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.ralvetix.gpscameranewproject.databinding.ActivityWalkThroughBinding
import androidx.lifecycle.ViewModelProvider
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import app.core.AnalyticsHelper
import app.gallery3.OnboardingPagerAdapter
import app.location.LocationViewModel
import pager.listener.PageChangeDispatcher
import app.window.WindowHelper
import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicBoolean

class WalkThroughFragment : Fragment() {

    internal lateinit var binding: ActivityWalkThroughBinding

    internal var pageJob: Job? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    internal var isActive = true
    internal val isBusy = AtomicBoolean(false)
    private val lazyBinding by lazy { ActivityWalkThroughBinding.inflate(layoutInflater) }


    /**
     * Moves one page forward with animation and stops at index 3. For example, 1 goes to 2, while
     * 3 stays 3.
     */
    fun goToNextPage() {
        if (binding.walkThroughPager.currentItem != 3) {
            binding.walkThroughPager.setCurrentItem(binding.walkThroughPager.currentItem + 1, true)
        } else {
            binding.walkThroughPager.setCurrentItem(3, true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A new binding is made on every onCreateView, so after the view is recreated the field
        // points at the new views.
        binding = ActivityWalkThroughBinding.inflate(layoutInflater)
        binding.apply {
            AnimationUtils.loadAnimation(requireContext(), R.anim.scale_anim)
            // The pager is also kept in the companion while this view exists, and is cleared in
            // onDestroyView.
            WalkThroughFragment.walkThroughPager = walkThroughPager

            // The flag is set on the host activity's window, and this fragment never clears it, so
            // it stays after the fragment leaves.
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val lp = requireActivity().window.attributes
                WindowHelper.adjustLayoutParams(lp)
            }
            AnalyticsHelper.logEvent2("WalkTroughAct_landed")
            // The companion field was assigned just above, so both calls reach the pager; the
            // dispatcher receives this fragment and the value 2.
            WalkThroughFragment.walkThroughPager?.adapter = OnboardingPagerAdapter(requireActivity())
            WalkThroughFragment.walkThroughPager?.registerOnPageChangeCallback(PageChangeDispatcher(this@WalkThroughFragment, 2))
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewModel = ViewModelProvider(requireActivity()).get(LocationViewModel::class.java)
        // Because the observer is bound to viewLifecycleOwner, it stops at onDestroyView and a
        // fresh one starts with the next view.
        viewModel.walkThroughState.observe(viewLifecycleOwner, ::onWalkThroughState)
    }

    /** Start posts true once it has ended the first run: the walkthrough is left as Back leaves it. */
    private fun onWalkThroughState(state: Any?) {
        // Only a Boolean true triggers the exit; null and any other value are ignored.
        if (state == true) requireActivity().onBackPressed()
    }

    override fun onDestroyView() {
        // The field is cleared only if it still points at this view's pager, so a pager published
        // meanwhile by a newer view is kept.
        if (WalkThroughFragment.walkThroughPager === binding.walkThroughPager) {
            WalkThroughFragment.walkThroughPager = null
        }
        super.onDestroyView()
    }

    companion object {
        /**
         * These flags are shared process-wide, but nothing in this class reads or writes
         * isTourFinished or isFirstVisit.
         */
        var isTourFinished = false
        var  walkThroughPager: ViewPager2? = null
        var isFirstVisit = true
    }
}
