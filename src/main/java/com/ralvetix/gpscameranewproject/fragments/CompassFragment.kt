/*
 * Shows a compass menu screen with a back button, entries for a digital and a qibla compass, and a
 * native ad at the bottom. onCreateView wires the three clicks to one listener class, with the
 * instances told apart by index 0, 1 and 2. It also sets a white status bar and starts the ad
 * load, and onResume resumes that ad each time the screen returns.
 */
package com.ralvetix.gpscameranewproject.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.callbacks2.CompassClickListener
import app.callbacks2.CompassLazyProvider
import app.compose.AdUtils
import app.core.AnalyticsHelper
import ui.SystemBarUtils as AdLayout
import lanvinia.LazyUtils
import com.ralvetix.gpscameranewproject.databinding.FragmentCompassBinding
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import lanvinia.SynchronizedLazy
import app.gallery2.AppPaths

class CompassFragment : Fragment() {

    private val binding: SynchronizedLazy<FragmentCompassBinding> = LazyUtils.createLazy(
        CompassLazyProvider(this, DEFAULT_STATE)
    ) as SynchronizedLazy<FragmentCompassBinding>

    val binding1: FragmentCompassBinding
        get() = binding.value

    /**
     * Made by the same provider class as binding, with index DEFAULT_STATE + 1, which is 1.
     */
    internal val secondaryBinding: SynchronizedLazy<Any?> = LazyUtils.createLazy(
        CompassLazyProvider(this, DEFAULT_STATE + 1)
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding1.icBack.setOnClickListener(CompassClickListener(this, DEFAULT_STATE))

        AdLayout.setStatusBarColor(Color.parseColor("#FFFFFF"), this, true)

        AnalyticsHelper.logActionEvent("screen", "Compassscr_View")

        binding1.digitalCompassLayout.setOnClickListener(CompassClickListener(this, 1))

        binding1.qiblaCompass.setOnClickListener(CompassClickListener(this, 2))

        // The ad size is looked up from compassAdKey before the native ad load starts.
        val adSize: Int =  AdUtils.adSizeFor(AppPaths.TemplateScreenTab.compassAdKey)
        val nativeAdView: IkmWidgetAdView = binding1.adsView
        nativeAdView.p(this.lifecycle)

        AdUtils.loadNativeAd(requireActivity(), nativeAdView, adSize, R.layout.shimmer_loading_native, "compassscr_bottom")

        return binding1.root
    }

    override fun onResume() {
        super.onResume()

        AdUtils.resumeAd(binding1.adsView,null)

    }

    companion object {
        /**
         * Index 0, used for the binding provider and the back-button listener.
         */
        const val DEFAULT_STATE: Int = 0
    }
}
