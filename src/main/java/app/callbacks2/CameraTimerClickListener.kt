/*
 * Handles a tap on one of four timer buttons in the camera settings screen. The option code fixed
 * at construction chooses the value written to the fragment's timerDelay (3000, 5000, 10000 or 0).
 * It also chooses which of the four buttons gets capture_control_stroke for its background, while
 * the other three get un_select_control. The icon tints follow the same choice through the
 * fragment's setIconTint. Each branch rewrites all four buttons and all four icons, so after any
 * tap exactly one button carries the stroke background and one icon the active tint, whatever was
 * chosen before.
 */
package app.callbacks2

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ralvetix.gpscameranewproject.fragments.CameraSettingsFragment
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.moloco.sdk.internal.publisher.t_2

/**
 * The buttons, icons and labels come in the order three seconds, five seconds, ten seconds, then
 * off. timerOption is the only input that decides what onClick writes, and the labels are not
 * changed by it.
 */
class CameraTimerClickListener(
    private val fragment: CameraSettingsFragment,
    private val threeSecondsBtn: LinearLayout,
    private val fiveSecBtn: LinearLayout,
    private val tenSecBtn: LinearLayout,
    private val timerOffBtn: LinearLayout,
    private val ivThreeSeconds: ImageView,
    private val tvThreeSeconds: TextView,
    private val ivFiveSec: ImageView,
    private val tvFiveSec: TextView,
    private val ivTenSec: ImageView,
    private val tvTenSec: TextView,
    private val ivTimerOff: ImageView,
    private val tvTimerOff: TextView,
    private val timerOption: Int
) : View.OnClickListener {

    /**
     * The view argument is ignored, so the outcome depends only on timerOption. requireContext
     * throws IllegalStateException if the fragment has been detached by the time of the click.
     */
    override fun onClick(view: View?) {
        // Option 0 maps to 3000, 1 to 5000 and 2 to 10000. Any other value, such as 3 or -1, falls
        // to the else branch and writes 0.
        when (timerOption) {
            0 -> {
                fragment.timerDelay = 3000
                threeSecondsBtn.background =
                    t_2.I0(fragment.requireContext(), R.drawable.capture_control_stroke)
                fiveSecBtn.background =
                    t_2.I0(fragment.requireContext(), R.drawable.un_select_control)
                tenSecBtn.background =
                    t_2.I0(fragment.requireContext(), R.drawable.un_select_control)
                timerOffBtn.background =
                    t_2.I0(fragment.requireContext(), R.drawable.un_select_control)
                // All four icons are tinted, not just the chosen one, so an icon left active by an
                // earlier tap on another button is switched back off.
                fragment.setIconTint(ivThreeSeconds, true)
                fragment.setIconTint(ivFiveSec, false)
                fragment.setIconTint(ivTenSec, false)
                fragment.setIconTint(ivTimerOff, false)
            }
            1 -> {
                fragment.timerDelay = 5000
                threeSecondsBtn.background =
                    t_2.I0(fragment.requireContext(), R.drawable.un_select_control)
                fiveSecBtn.background =
                    t_2.I0(fragment.requireContext(), R.drawable.capture_control_stroke)
                tenSecBtn.background =
                    t_2.I0(fragment.requireContext(), R.drawable.un_select_control)
                timerOffBtn.background =
                    t_2.I0(fragment.requireContext(), R.drawable.un_select_control)
                fragment.setIconTint(ivThreeSeconds, false)
                fragment.setIconTint(ivFiveSec, true)
                fragment.setIconTint(ivTenSec, false)
                fragment.setIconTint(ivTimerOff, false)

            }
            2 -> {
                fragment.timerDelay = 10000
                threeSecondsBtn.background =
                    t_2.I0(fragment.requireContext(), R.drawable.un_select_control)
                fiveSecBtn.background =
                    t_2.I0(fragment.requireContext(), R.drawable.un_select_control)
                tenSecBtn.background =
                    t_2.I0(fragment.requireContext(), R.drawable.capture_control_stroke)
                timerOffBtn.background =
                    t_2.I0(fragment.requireContext(), R.drawable.un_select_control)
                fragment.setIconTint(ivThreeSeconds, false)
                fragment.setIconTint(ivFiveSec, false)
                fragment.setIconTint(ivTenSec, true)
                fragment.setIconTint(ivTimerOff, false)

            }
            else -> {
                // A timerDelay of 0 goes together with the off button receiving the stroke
                // background and the only active tint.
                fragment.timerDelay = 0
                threeSecondsBtn.background =
                    t_2.I0(fragment.requireContext(), R.drawable.un_select_control)
                fiveSecBtn.background =
                    t_2.I0(fragment.requireContext(), R.drawable.un_select_control)
                tenSecBtn.background =
                    t_2.I0(fragment.requireContext(), R.drawable.un_select_control)
                timerOffBtn.background =
                    t_2.I0(fragment.requireContext(), R.drawable.capture_control_stroke)
                fragment.setIconTint(ivThreeSeconds, false)
                fragment.setIconTint(ivFiveSec, false)
                fragment.setIconTint(ivTenSec, false)
                fragment.setIconTint(ivTimerOff, true)

            }

        }
    }
}
