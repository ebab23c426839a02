/*
 * Click handler for two-option toggles on the template settings screen, where mode picks the
 * setting and the side clicked. Modes 0 and 1 switch isCelsius, 2 and 3 switch stampBottom, and 4
 * and every other value switch isNormalMap. Each branch gives the chosen option's layout a
 * background built from R.drawable.capture_control_stroke and the other from un_select_control,
 * and tints only the chosen icon as selected. The label views are stored but not read by onClick.
 * Two secondary constructors take the same views in other orders and forward to the primary one.
 */
package app.callbacks2

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ralvetix.gpscameranewproject.fragments.TemplateSettings
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.moloco.sdk.internal.publisher.t_2

class TemplateToggleListener(
    val settings: TemplateSettings,
    val firstIcon: ImageView,
    val firstLabel: TextView,
    val secondIcon: ImageView,
    val secondLabel: TextView,
    val firstOption: LinearLayout,
    val secondOption: LinearLayout,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            // Selects the second option with isCelsius false. Nothing happens when it is already
            // false, so a repeated click does not redraw.
            0 -> { // Temperature
                if (settings.isCelsius) {
                    settings.isCelsius = false
                    firstOption.background =
                        t_2.I0(settings.requireContext(), R.drawable.un_select_control)
                    secondOption.background =
                        t_2.I0(settings.requireContext(), R.drawable.capture_control_stroke)
                    settings.tintIcon(firstIcon, false)
                    settings.tintIcon(secondIcon, true)
                }
            }

            // Selects the first option with isCelsius true, guarded the same way.
            1 -> { // Temperature
                if (!settings.isCelsius) {
                    settings.isCelsius = true
                    firstOption.background =
                        t_2.I0(settings.requireContext(), R.drawable.capture_control_stroke)
                    secondOption.background =
                        t_2.I0(settings.requireContext(), R.drawable.un_select_control)
                    settings.tintIcon(firstIcon, true)
                    settings.tintIcon(secondIcon, false)
                }
            }

            // Selects the second option with stampBottom true, and is skipped when the stamp is
            // already at the bottom.
            2 -> { // Stamp position
                if (!settings.stampBottom) {
                    settings.stampBottom = true
                    firstOption.background =
                        t_2.I0(settings.requireContext(), R.drawable.un_select_control)
                    settings.tintIcon(firstIcon, false)
                    secondOption.background =
                        t_2.I0(settings.requireContext(), R.drawable.capture_control_stroke)
                    settings.tintIcon(secondIcon, true)
                }
            }

            // Selects the first option with stampBottom false, and is skipped when stampBottom is
            // already false.
            3 -> { // Stamp position
                if (settings.stampBottom) {
                    settings.stampBottom = false
                    firstOption.background =
                        t_2.I0(settings.requireContext(), R.drawable.capture_control_stroke)
                    settings.tintIcon(firstIcon, true)
                    secondOption.background =
                        t_2.I0(settings.requireContext(), R.drawable.un_select_control)
                    settings.tintIcon(secondIcon, false)
                }
            }

            4 -> {// Map Type
                // There is no guard for the map type, so every click reapplies the first option's
                // look and sets isNormalMap true.
                settings.tintIcon(firstIcon, true)
                settings.tintIcon(secondIcon, false)
                settings.isNormalMap = true
                firstOption.background =
                    t_2.I0(settings.requireContext(), R.drawable.capture_control_stroke)
                secondOption.background =
                    t_2.I0(settings.requireContext(), R.drawable.un_select_control)
            }

            else -> {
                // Every mode other than 0 to 4, including negative values, selects the second map
                // option and sets isNormalMap false.
                settings.tintIcon(firstIcon, false)
                settings.tintIcon(secondIcon, true)
                settings.isNormalMap = false
                firstOption.background =
                    t_2.I0(settings.requireContext(), R.drawable.un_select_control)
                secondOption.background =
                    t_2.I0(settings.requireContext(), R.drawable.capture_control_stroke)
            }
        }
    }

    /**
     * Same parameters as the primary constructor, but each option layout comes before its own icon
     * and label.
     */
    constructor(
        settings: TemplateSettings,
        firstOption: LinearLayout,
        firstIcon: ImageView,
        firstLabel: TextView,
        secondOption: LinearLayout,
        secondIcon: ImageView,
        secondLabel: TextView,
        mode: Int
    ) : this(settings, firstIcon, firstLabel, secondIcon, secondLabel, firstOption, secondOption, mode)

    /**
     * Takes both option layouts first, then the icons and labels, and forwards them in primary
     * order.
     */
    constructor(
        settings: TemplateSettings,
        firstOption: LinearLayout,
        secondOption: LinearLayout,
        firstIcon: ImageView,
        firstLabel: TextView,
        secondIcon: ImageView,
        secondLabel: TextView,
        mode: Int
    ) : this(settings, firstIcon, firstLabel, secondIcon, secondLabel, firstOption, secondOption, mode)
}
