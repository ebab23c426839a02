/*
 * Handles taps on one stamp option. Each click inverts the boolean stored under preferenceKey and
 * saves it, then restyles the option's layout and check mark. For the five known keys it also
 * writes the new flag into the customization fragment's stampState, so the views that collect it
 * redraw.
 */
package app.weldania

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.ralvetix.gpscameranewproject.fragments.stamps.StampCustomizationFragment
import com.bumptech.glide.AppPreferences
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.moloco.sdk.internal.publisher.t_2

class StampToggleListener(
    val preferenceKey: String,
    layout: RelativeLayout,
    val customizationFragment: StampCustomizationFragment,
    markView: ImageView
) : View.OnClickListener {
    val layout: View = layout
    val markView: View = markView

    override fun onClick(v: View?) {
        // When nothing is stored yet, the mark's current visibility is the default. For example,
        // with no stored value and the mark VISIBLE, the default is true and newState is false,
        // which gives the un_select_control background and hides the mark.
        val newState =
            !AppPreferences.getInstance()
                .getBoolean(preferenceKey, markView.visibility == View.VISIBLE)

        AppPreferences.getInstance()
            .putBoolean(preferenceKey, newState)

        // requireContext throws IllegalStateException if the fragment is not attached when the tap
        // arrives.
        layout.background = t_2.I0(
            customizationFragment.requireContext(),
            if (newState) R.drawable.capture_control_stroke else R.drawable.un_select_control
        )
        // GONE here, unlike the INVISIBLE used on the stamp itself, removes the mark from the
        // layout.
        markView.visibility = if (newState) View.VISIBLE else View.GONE
        Log.d("EnableStateTracking", "newState ==> $newState")
        // Any other key still saves the preference and restyles the option, but leaves stampState
        // unchanged.
        when (preferenceKey) {
            "isDateEnabled" -> {
                // The whole StampData is copied with one field changed and assigned back, because
                // replacing value is what makes the flow emit to its collectors.
                val updated =
                    customizationFragment.viewModel
                        .stampState.value.copy(
                            dateEnabled =
                                newState
                        )
                customizationFragment.viewModel
                    .stampState.value = updated
            }

            "isLocationEnabled" -> {
                val updated =
                    customizationFragment.viewModel
                        .stampState.value.copy(
                            locationEnabled =
                                newState
                        )
                customizationFragment.viewModel
                    .stampState.value = updated
            }

            "isWeatherEnabled" -> {
                val updated =
                    customizationFragment.viewModel
                        .stampState.value.copy(
                            weatherEnabled =
                                newState
                        )
                customizationFragment.viewModel
                    .stampState.value = updated
            }

            "isLatLongEnabled" -> {
                val updated =
                    customizationFragment.viewModel
                        .stampState.value.copy(
                            latLngEnabled =
                                newState
                        )
                customizationFragment.viewModel
                    .stampState.value = updated
            }

            "isTimeEnabled" -> {
                val updated =
                    customizationFragment.viewModel
                        .stampState.value.copy(
                            timeEnabled =
                                newState
                        )
                customizationFragment.viewModel
                    .stampState.value = updated
            }
        }
    }
}
