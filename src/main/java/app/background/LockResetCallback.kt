/*
 * Shows a short toast reporting a lock reset. Both indices produce the same message, and the
 * Boolean argument does not change what is shown.
 */
package app.background

import android.widget.Toast

import com.ralvetix.gpscameranewproject.activities.LockSettingActivity

class LockResetCallback(
    private val activity: LockSettingActivity,
    private val caseIndex: Int
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        when (caseIndex) {
            0 -> Toast.makeText(activity, "Lock reset successful", Toast.LENGTH_SHORT).show()
            else -> Toast.makeText(activity, "Lock reset successful", Toast.LENGTH_SHORT).show()
        }
    }
}
