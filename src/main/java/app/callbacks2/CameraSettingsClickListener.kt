/*
 * Handles clicks on the camera settings screen, where the index fixed at construction picks the
 * behavior: 0 saves the settings and leaves the screen, and any other value leaves without saving.
 */
package app.callbacks2

import android.view.View
import com.ralvetix.gpscameranewproject.fragments.CameraSettingsFragment
import com.bumptech.glide.AppPreferences

class CameraSettingsClickListener(
    private val fragment: CameraSettingsFragment, private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                // All four preferences are written before navigating, so they are stored before
                // the fragment is popped off the back stack.
                AppPreferences.getInstance().putInt(fragment.timerDelay, "TIMER")
                AppPreferences.getInstance().putBoolean("IS_SOUND_ON", fragment.soundEnabled)
                AppPreferences.getInstance().putBoolean("AUTO_FOCUS", fragment.autoFocusEnabled)
                AppPreferences.getInstance().putBoolean("IS_MIRROR", fragment.mirrorEnabled)
                val navController = navutil.NavHelper.findNavController(fragment)
                navController.popBackStack()

            }

            else -> {
                // Leaves through the activity's back handling, and the fragment's current choices
                // are not written here.
                fragment.requireActivity().onBackPressed()
            }
        }
    }
}
