/*
 * Reacts to a tap on one of a pair of option buttons in the camera settings screen. The option
 * code fixed at construction decides which fragment flag is written (autoFocusEnabled,
 * soundEnabled or mirrorEnabled), which of the two buttons is given capture_control_stroke for its
 * background and which un_select_control, and how the fragment's setIconTint colours the two
 * icons. The listener keeps no state of its own, and every branch rewrites both buttons and both
 * icons, so a repeated tap leaves the same result.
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
 * optionType alone picks the branch in onClick: 0 and 1 drive autoFocusEnabled, 2 and 3 drive
 * soundEnabled, and 4 or any other value drive mirrorEnabled.
 */
class CameraOptionClickListener(
    private val fragment: CameraSettingsFragment,
    private val firstBtn: LinearLayout,
    private val secondBtn: LinearLayout,
    private val firstIcon: ImageView,
    private val firstLabel: TextView,
    private val secondIcon: ImageView,
    private val secondLabel: TextView,
    private val optionType: Int
) : View.OnClickListener {

    /**
     * Takes the first button before the fragment and forwards every argument to the primary
     * constructor, so callers using either order build the same listener.
     */
    constructor(
        firstBtn: LinearLayout,
        fragment: CameraSettingsFragment,
        secondBtn: LinearLayout,
        firstIcon: ImageView,
        firstLabel: TextView,
        secondIcon: ImageView,
        secondLabel: TextView,
        optionType: Int
    ) : this(fragment, firstBtn, secondBtn, firstIcon, firstLabel, secondIcon, secondLabel, optionType)

    /**
     * The clicked view is ignored. requireContext throws IllegalStateException if the fragment is
     * no longer attached when the click arrives.
     */
    override fun onClick(view: View?) {
        when (optionType) {
            0 -> {
                // Option 0 sets autofocus and puts the stroke background and active tint on the
                // first button. Option 1 below does the reverse, clearing the flag and moving both
                // to the second button.
                fragment.autoFocusEnabled = true
                firstBtn.background =
                    t_2.I0(fragment.requireContext(), R.drawable.capture_control_stroke)
                secondBtn.background =
                    t_2.I0(fragment.requireContext(), R.drawable.un_select_control)
                fragment.setIconTint(firstIcon, true)
                fragment.setIconTint(secondIcon, false)
            }

            1 -> {
                fragment.autoFocusEnabled = false
                firstBtn.background =
                    t_2.I0(fragment.requireContext(), R.drawable.un_select_control)
                secondBtn.background =
                    t_2.I0(fragment.requireContext(), R.drawable.capture_control_stroke)
                fragment.setIconTint(firstIcon, false)
                fragment.setIconTint(secondIcon, true)
            }

            2 -> {
                // Options 2 and 3 follow the same pattern for soundEnabled. Option 2 sets the flag
                // and marks the first button, and option 3 clears it and marks the second.
                fragment.soundEnabled = true
                firstBtn.background =
                    t_2.I0(fragment.requireContext(), R.drawable.capture_control_stroke)
                secondBtn.background =
                    t_2.I0(fragment.requireContext(), R.drawable.un_select_control)
                fragment.setIconTint(firstIcon, true)
                fragment.setIconTint(secondIcon, false)
            }

            3 -> {
                fragment.soundEnabled = false
                firstBtn.background =
                    t_2.I0(fragment.requireContext(), R.drawable.un_select_control)
                secondBtn.background =
                    t_2.I0(fragment.requireContext(), R.drawable.capture_control_stroke)
                fragment.setIconTint(firstIcon, false)
                fragment.setIconTint(secondIcon, true)
            }

            4 -> {
                // Option 4 clears mirrorEnabled and passes capture_control_stroke for the first
                // button's background, while the active tint goes to the second icon rather than
                // the first.
                firstBtn.background =
                    t_2.I0(fragment.requireContext(), R.drawable.capture_control_stroke)
                secondBtn.background =
                    t_2.I0(fragment.requireContext(), R.drawable.un_select_control)
                fragment.mirrorEnabled = false
                fragment.setIconTint(firstIcon, false)
                fragment.setIconTint(secondIcon, true)
            }

            else -> {
                // Every optionType other than 0 to 4, for example 5 or -1, lands here.
                // mirrorEnabled is set, the second button gets capture_control_stroke and the
                // first icon gets the active tint.
                firstBtn.background =
                    t_2.I0(fragment.requireContext(), R.drawable.un_select_control)
                secondBtn.background =
                    t_2.I0(fragment.requireContext(), R.drawable.capture_control_stroke)
                fragment.mirrorEnabled = true
                fragment.setIconTint(firstIcon, true)
                fragment.setIconTint(secondIcon, false)
            }
        }
    }
}
