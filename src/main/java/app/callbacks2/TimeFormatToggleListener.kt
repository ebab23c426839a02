/*
 * Click handler for the three-way time format choice on the template settings screen. mode picks
 * the row: 0 for hhmma, 1 for hhmm, and any other value for hhmmssa. A click stores that index in
 * settings.timeFormat and gives the chosen row a background from capture_control_stroke and the
 * other two one from un_select_control. It also tints only the chosen icon as selected. The label
 * views are stored but not read by onClick.
 */
package app.callbacks2

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ralvetix.gpscameranewproject.fragments.TemplateSettings
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.moloco.sdk.internal.publisher.t_2

/**
 * The three option layouts share one type and settings sits second, so callers must pass views
 * positionally in exactly this order.
 */
class TimeFormatToggleListener(
    val hhmmaOption: LinearLayout,
    val settings: TemplateSettings,
    val hhmmOption: LinearLayout,
    val hhmmssaOption: LinearLayout,
    val hhmmaIcon: ImageView,
    val hhmmaLabel: TextView,
    val hhmmIcon: ImageView,
    val hhmmLabel: TextView,
    val hhmmssaIcon: ImageView,
    val hhmmssaLabel: TextView,
    val mode:Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // There is no check against the current format, so every click rewrites all three
        // backgrounds and tints, even when the format is unchanged.
        when (mode) {

            0 -> {
                hhmmaOption.background =
                    t_2.I0(settings.requireContext(), R.drawable.capture_control_stroke)
                hhmmOption.background =
                    t_2.I0(settings.requireContext(), R.drawable.un_select_control)
                hhmmssaOption.background =
                    t_2.I0(settings.requireContext(), R.drawable.un_select_control)
                settings.timeFormat = 0
                settings.tintIcon(hhmmaIcon, true)
                settings.tintIcon(hhmmIcon, false)
                settings.tintIcon(hhmmssaIcon, false)
            }

            1 -> {
                hhmmaOption.background =
                    t_2.I0(settings.requireContext(), R.drawable.un_select_control)
                hhmmOption.background =
                    t_2.I0(settings.requireContext(), R.drawable.capture_control_stroke)
                hhmmssaOption.background =
                    t_2.I0(settings.requireContext(), R.drawable.un_select_control)
                settings.timeFormat = 1
                settings.tintIcon(hhmmaIcon, false)
                settings.tintIcon(hhmmIcon, true)
                settings.tintIcon(hhmmssaIcon, false)
            }

            else -> {
                // Reached for every mode other than 0 and 1; for example, mode 5 also stores
                // format 2.
                hhmmaOption.background =
                    t_2.I0(settings.requireContext(), R.drawable.un_select_control)
                hhmmOption.background =
                    t_2.I0(settings.requireContext(), R.drawable.un_select_control)
                hhmmssaOption.background =
                    t_2.I0(settings.requireContext(), R.drawable.capture_control_stroke)
                settings.timeFormat = 2
                settings.tintIcon(hhmmaIcon, false)
                settings.tintIcon(hhmmIcon, false)
                settings.tintIcon(hhmmssaIcon, true)
            }
        }
    }
}
