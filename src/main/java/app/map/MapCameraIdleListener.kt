package app.map

import android.widget.Toast
import app.core.DialogUtils
import app.gallery2.AppPaths
import app.theme.PinEnteredListener
import com.bumptech.glide.AppPreferences
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.ralvetix.gpscameranewproject.activities.PasswordActivity
import com.ralvetix.gpscameranewproject.lock_screens.PinViewFragment

/**
 * Told by the PIN screen's field once all digits are in. The first PIN is kept and asked for
 * again; a matching second PIN is saved under AppPaths.savedPinKey with the lock type "pin", a
 * different one starts over.
 */
class MapCameraIdleListener(private val pinViewFragment: PinViewFragment) : PinEnteredListener {
    override fun onPinEntered(input: String?) {
        val pin = input ?: return
        val binding = pinViewFragment.binding
        pinViewFragment.pinText = pin

        if (pinViewFragment.counter == PinViewFragment.initialValue) {
            pinViewFragment.pText = pin
            pinViewFragment.counter++
            binding.confirmPinText.text = pinViewFragment.getString(R.string.Confirm)
        } else if (pin == pinViewFragment.pText) {
            val prefs = AppPreferences.getInstance()
            prefs.putString(AppPaths.savedPinKey, pin)
            prefs.putString(AppPaths.LOCK_TYPE_KEY, "pin")
            val host = pinViewFragment.activity as PasswordActivity
            DialogUtils.showFolderLockedDialog(host, host)
        } else {
            pinViewFragment.counter = PinViewFragment.initialValue
            pinViewFragment.pText = ""
            binding.confirmPinText.text = pinViewFragment.getString(R.string.incorrect_pin)
            Toast.makeText(pinViewFragment.requireContext(), "Pin did not match", Toast.LENGTH_SHORT).show()
        }
        binding.otpView.setText("")
    }
}
