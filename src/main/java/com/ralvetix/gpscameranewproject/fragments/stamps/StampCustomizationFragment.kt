/*
 * Shows five on/off switches for stamp fields (location, latitude/longitude, weather, time and
 * date), each stored as a boolean preference that defaults to true. setupToggle reads the saved
 * value, paints the row's background and shows or hides its check mark to match, then hands clicks
 * on the row to StampToggleListener with the key, row, fragment and mark. The view model is scoped
 * to the host activity, so the activity's other fragments share the same instance.
 */
package com.ralvetix.gpscameranewproject.fragments.stamps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.weldania.StampToggleListener
import app.weldania.StampViewModel
import com.ralvetix.gpscameranewproject.databinding.FragmentStampCustomizationBinding
import com.bumptech.glide.AppPreferences
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.moloco.sdk.internal.publisher.t_2

class StampCustomizationFragment : Fragment() {

    /**
     * Inflated on first access and kept for the fragment's lifetime; onCreateView hands out this
     * same root each time.
     */
    private val binding by lazy { FragmentStampCustomizationBinding.inflate(layoutInflater) }
    val viewModel by activityViewModels<StampViewModel>()

    private fun setupToggle(layout: RelativeLayout, markView: ImageView, preferenceKey: String) {
        // A key that was never written reads as true, so every field starts enabled.
        val isEnabled = AppPreferences.getInstance().getBoolean(preferenceKey, true)
        layout.background = t_2.I0(requireContext(), if (isEnabled) R.drawable.capture_control_stroke else R.drawable.un_select_control)
        markView.isVisible = isEnabled

        layout.setOnClickListener(
            StampToggleListener(preferenceKey, layout, this, markView)
        )
    }

    companion object {
        const val initialValue = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

/**
 * this is used for set toggle
 * */
        setupToggle(binding.llLocationBtn, binding.locationMark, "isLocationEnabled")
        setupToggle(binding.llLatLongBtn, binding.latlongMark, "isLatLongEnabled")
        setupToggle(binding.llWeatherBtn, binding.weatherMark, "isWeatherEnabled")
        setupToggle(binding.llTimeBtn, binding.timeMark, "isTimeEnabled")
        setupToggle(binding.llDateBtn, binding.dateMark, "isDateEnabled")

    }
}
