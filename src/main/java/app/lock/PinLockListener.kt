/*
 * Enforces a minimum PIN length for a PIN lock screen by reading the fragment's entered text and
 * warning with a toast when it is too short.
 */
package app.lock

import android.content.Context
import android.widget.Toast
import com.ralvetix.gpscameranewproject.lock_screens.PinViewFragment
import pinview.PinViewListener

class PinLockListener(private val pinViewFragment: PinViewFragment) : PinViewListener {
    val fragment: PinViewFragment get() = pinViewFragment
    override fun validatePin(context: Context) {
        // Only the length is checked, so a PIN of 4 or more characters produces no action here.
        if (pinViewFragment.pinText.length < 4) {
            Toast.makeText(
                pinViewFragment.requireContext(),
                "Pin should be at least 4 numbers",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
