/*
 * Handles a tap on one of four date-format rows in the template settings. The index picks the
 * format, stores it in settings.dateFormat and restyles all four rows. Only the chosen row gets
 * the capture_control_stroke background and a selected icon tint, while the other three get
 * un_select_control and an unselected tint. Index 0, 1 and 2 give formats 0, 1 and 2, and any
 * other index gives 3.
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
 * The index alone decides the outcome; the twelve view arguments are the layout, icon and label of
 * each of the four rows, in order.
 */
class TemplateFormatClickListener(val settings: TemplateSettings,
                                  val formatOneLayout:LinearLayout,
                                  val formatOneIcon:ImageView,
                                  val formatOneLabel:TextView,val formatTwoLayout:LinearLayout,
                                  val formatTwoIcon:ImageView,
                                  val formatTwoLabel:TextView,
                                  val formatThreeLayout:LinearLayout,
                                  val formatThreeIcon:ImageView,
                                  val formatThreeLabel:TextView,
                                  val formatFourLayout:LinearLayout,
                                  val formatFourIcon:ImageView,
                                  val formatFourLabel:TextView,val index:Int) : View.OnClickListener {

    /**
     * Every branch writes all four rows, not only the old and new choice, so the result does not
     * depend on which row was selected before, and tapping the selected row again leaves the same
     * state.
     */
    override fun onClick(v: View?) {
        when(index) {
            0 -> {
                // Format 1 selected
                settings.dateFormat = 0
                // settings.requireContext() is called for every background, so settings must be
                // attached to a context when the click arrives, or requireContext throws
                // IllegalStateException.
                formatOneLayout.background =
                    t_2.I0(
                        settings.requireContext(),
                        R.drawable.capture_control_stroke
                    )
                // tintIcon gets true only for the selected row's icon and false for the other
                // three, matching the background choice.
                settings.tintIcon(formatOneIcon, true)

                // Reset others to unselected state
                formatTwoLayout.background =
                    t_2.I0(settings.requireContext(), R.drawable.un_select_control)
                settings.tintIcon(formatTwoIcon, false)

                formatThreeLayout.background =
                    t_2.I0(
                        settings.requireContext(),
                        R.drawable.un_select_control
                    )
                settings.tintIcon(formatThreeIcon, false)

                formatFourLayout.background =
                    t_2.I0(settings.requireContext(), R.drawable.un_select_control)
                settings.tintIcon(formatFourIcon, false)
            }
            1 -> {
                // Format 2 selected
                settings.dateFormat = 1
                // Index 1 resets the first row before highlighting the second; since each view is
                // written exactly once per click, the order of the rows does not change the
                // result.
                formatOneLayout.background =
                    t_2.I0(
                        settings.requireContext(),
                        R.drawable.un_select_control
                    )
                settings.tintIcon(formatOneIcon, false)

                formatTwoLayout.background =
                    t_2.I0(
                        settings.requireContext(),
                        R.drawable.capture_control_stroke
                    )
                settings.tintIcon(formatTwoIcon, true)

                formatThreeLayout.background =
                    t_2.I0(
                        settings.requireContext(),
                        R.drawable.un_select_control
                    )
                settings.tintIcon(formatThreeIcon, false)

                formatFourLayout.background =
                    t_2.I0(settings.requireContext(), R.drawable.un_select_control)
                settings.tintIcon(formatFourIcon, false)
            }
            2 -> {
                // Format 3 selected
                settings.dateFormat = 2
                formatOneLayout.background =
                    t_2.I0(
                        settings.requireContext(),
                        R.drawable.un_select_control
                    )
                settings.tintIcon(formatOneIcon, false)

                formatTwoLayout.background =
                    t_2.I0(settings.requireContext(), R.drawable.un_select_control)
                settings.tintIcon(formatTwoIcon, false)

                formatThreeLayout.background =
                    t_2.I0(
                        settings.requireContext(),
                        R.drawable.capture_control_stroke
                    )
                settings.tintIcon(formatThreeIcon, true)

                formatFourLayout.background =
                    t_2.I0(settings.requireContext(), R.drawable.un_select_control)
                settings.tintIcon(formatFourIcon, false)
            }
            else -> {
                // Format 4 selected
                settings.dateFormat = 3
                // Any index other than 0, 1 and 2 arrives here, including negative values and
                // values of 4 or more; index 7, for example, stores dateFormat 3 and highlights
                // the fourth row.
                formatOneLayout.background =
                    t_2.I0(
                        settings.requireContext(),
                        R.drawable.un_select_control
                    )
                settings.tintIcon(formatOneIcon, false)

                formatTwoLayout.background =
                    t_2.I0(settings.requireContext(), R.drawable.un_select_control)
                settings.tintIcon(formatTwoIcon, false)

                formatThreeLayout.background =
                    t_2.I0(
                        settings.requireContext(),
                        R.drawable.un_select_control
                    )
                settings.tintIcon(formatThreeIcon, false)

                formatFourLayout.background =
                    t_2.I0(settings.requireContext(), R.drawable.capture_control_stroke)
                settings.tintIcon(formatFourIcon, true)
            }
        }
    }
}
