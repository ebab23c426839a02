/*
 * Drives the template settings screen. Type 0 saves every stamp option from the TemplateSettings
 * fields into AppPreferences and pops the back stack. Type 1 leaves through the activity's back
 * handling without saving. The remaining types each toggle one include flag. A toggle changes only
 * the in-memory field, the icon tint and the button background, so choices reach preferences only
 * through type 0. Type 2 is address, 3 map, 4 coordinates, 5 weather, 6 date and time, and any
 * other value compass.
 */
package app.callbacks2

import android.view.View
import com.ralvetix.gpscameranewproject.fragments.TemplateSettings
import com.bumptech.glide.c_2
import com.bumptech.glide.AppPreferences
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.moloco.sdk.internal.publisher.t_2
import androidx.navigation.NavController as r_2

/**
 * settings is both the screen whose binding and fields change and the source of saved values; type
 * is fixed at construction, so each instance performs a single action.
 */
class TemplateSettingsClickListener(
    private val settings: TemplateSettings,
    private val type: Int,
)
    : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            // Every key is rewritten on save, changed or not, so preferences match the screen
            // afterwards. All writes finish before deferred, cast to NavController, pops the back
            // stack.
            0 -> {
                c_2.h_3++
                if (settings.includeAddress) AppPreferences.getInstance().putBoolean2(
                    "INC_ADDRESS",
                    true
                )
                else AppPreferences.getInstance().putBoolean2("INC_ADDRESS", false)
                // Each if/else pair stores the same value as writing the flag directly; for
                // example, includeCompass false stores false under INC_COMPASS.
                if (settings.includeCompass) AppPreferences.getInstance().putBoolean2(
                    "INC_COMPASS",
                    true
                )
                else AppPreferences.getInstance().putBoolean2("INC_COMPASS", false)
                if (settings.includeWeather) AppPreferences.getInstance().putBoolean2(
                    "INC_WEATHER",
                    true
                )
                else AppPreferences.getInstance().putBoolean2("INC_WEATHER", false)
                if (settings.includeMap) AppPreferences.getInstance().putBoolean2(
                    "INC_MAP",
                    true
                )
                else AppPreferences.getInstance().putBoolean2("INC_MAP", false)
                if (settings.includeDateTime) AppPreferences.getInstance().putBoolean2(
                    "INC_DATE_TIME",
                    true
                )
                else AppPreferences.getInstance().putBoolean2("INC_DATE_TIME", false)
                if (settings.includeCoordinates) AppPreferences.getInstance().putBoolean2(
                    "INC_COORDINATES", true
                )
                else AppPreferences.getInstance().putBoolean2("INC_COORDINATES", false)
                // putInt2 takes the value first and the key second, the reverse of putBoolean2.
                AppPreferences.getInstance().putInt2(settings.timeFormat, "TIME_FORMAT")
                AppPreferences.getInstance().putInt2(settings.dateFormat, "DATE_FORMAT")
                // No branch here changes stampBottom, isNormalMap or isCelsius, so the save stores
                // whatever the screen already holds in them.
                AppPreferences.getInstance().putBoolean2("STAMP_BOTTOM", settings.stampBottom)
                AppPreferences.getInstance().putBoolean2("mapNormal", settings.isNormalMap)
                AppPreferences.getInstance().putBoolean2("TEMP_CELCIUS", settings.isCelsius)
                (settings.deferred as r_2).popBackStack()
            }

            // Nothing is written, so toggles made on this screen are not saved.
            1 -> {
                c_2.h_3++
                settings.requireActivity().onBackPressed()
            }

            // Each toggle branch flips one flag and keeps its icon and background in step: on
            // means a tinted icon with capture_control_stroke, off means an untinted icon with
            // un_select_control.
            2 -> {
                // For example, with includeAddress true, a click sets it false, untints
                // addressIcon and gives addressButton the un_select_control background; the next
                // click restores all three.
                if (settings.includeAddress) {
                    settings.binding.addressButton.setBackground(
                        t_2.I0(settings.requireContext(), R.drawable.un_select_control)
                    )
                    settings.includeAddress = false
                    settings.tintIcon(settings.binding.addressIcon, false)
                } else {
                    settings.includeAddress = true
                    settings.tintIcon(settings.binding.addressIcon, true)
                    settings.binding.addressButton.setBackground(
                        t_2.I0(settings.requireContext(), R.drawable.capture_control_stroke)
                    )
                }
            }

            // Map toggle, following the same pattern with mapIcon and mapButton.
            3 -> {
                if (settings.includeMap) {
                    settings.includeMap = false
                    settings.tintIcon(settings.binding.mapIcon, false)
                    settings.binding.mapButton.setBackground(
                        t_2.I0(settings.requireContext(), R.drawable.un_select_control)
                    )
                } else {
                    settings.includeMap = true
                    settings.tintIcon(settings.binding.mapIcon, true)
                    settings.binding.mapButton.setBackground(
                        t_2.I0(settings.requireContext(), R.drawable.capture_control_stroke)
                    )
                }
            }

            // Coordinates toggle, using latLongIcon and latLongButton.
            4 -> {
                if (settings.includeCoordinates) {
                    settings.includeCoordinates = false
                    settings.tintIcon(settings.binding.latLongIcon, false)
                    settings.binding.latLongButton.setBackground(
                        t_2.I0(settings.requireContext(), R.drawable.un_select_control)
                    )
                } else {
                    settings.includeCoordinates = true
                    settings.tintIcon(settings.binding.latLongIcon, true)
                    settings.binding.latLongButton.setBackground(
                        t_2.I0(settings.requireContext(), R.drawable.capture_control_stroke)
                    )
                }
            }

            // Weather toggle, using weatherIcon and weatherButton.
            5 -> {
                if (settings.includeWeather) {
                    settings.includeWeather = false
                    settings.tintIcon(settings.binding.weatherIcon, false)
                    settings.binding.weatherButton.setBackground(
                        t_2.I0(settings.requireContext(), R.drawable.un_select_control)
                    )
                } else {
                    settings.includeWeather = true
                    settings.tintIcon(settings.binding.weatherIcon, true)
                    settings.binding.weatherButton.setBackground(
                        t_2.I0(settings.requireContext(), R.drawable.capture_control_stroke)
                    )
                }
            }

            // Date and time toggle; when turning on, the background is set before the tint.
            6 -> {
                if (settings.includeDateTime) {
                    settings.includeDateTime = false
                    settings.tintIcon(settings.binding.dateTimeIcon, false)
                    settings.binding.dateTimeButton.setBackground(
                        t_2.I0(settings.requireContext(), R.drawable.un_select_control)
                    )
                } else {
                    settings.includeDateTime = true
                    settings.binding.dateTimeButton.setBackground(
                        t_2.I0(settings.requireContext(), R.drawable.capture_control_stroke)
                    )
                    settings.tintIcon(settings.binding.dateTimeIcon, true)
                }
            }

            else -> {
                // Every type outside 0 to 6 reaches this branch, so all such values toggle the
                // compass flag.
                if (settings.includeCompass) {
                    settings.includeCompass = false
                    settings.tintIcon(settings.binding.compassIcon, false)
                    settings.binding.compassButton.setBackground(
                        t_2.I0(settings.requireContext(), R.drawable.un_select_control)
                    )
                } else {
                    settings.includeCompass = true
                    settings.binding.compassButton.setBackground(
                        t_2.I0(settings.requireContext(), R.drawable.capture_control_stroke)
                    )
                    settings.tintIcon(settings.binding.compassIcon, true)
                }
            }
        }
    }
}
