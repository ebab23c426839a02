/*
 * Shows the plain compass layout and logs one screen view per created view. The name is
 * "Qibla_Compass_Screen" when AppGlobals.locationReady is true, and "Digital_Compass_Screen"
 * otherwise.
 */
package com.ralvetix.gpscameranewproject.compassPagerFragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvetix.gpscameranewproject.databinding.FragmentCompassSimpleBinding
import app.core.AppGlobals
import app.core.AnalyticsHelper

class CompassSimpleFragment : Fragment() {

    /**
     * The binding is lazy and held by the fragment, so a recreated view returns the same root that
     * was inflated the first time.
     */
    private val binding by lazy { FragmentCompassSimpleBinding.inflate(layoutInflater) }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            if (AppGlobals.locationReady) {
                AnalyticsHelper.logScreenView("Qibla_Compass_Screen")
            }else {
                AnalyticsHelper.logScreenView("Digital_Compass_Screen")
            }

        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
