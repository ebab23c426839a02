/*
 * Checks a completed PIN entry by comparing the shared UiState.message with the PIN saved under
 * AppPaths.savedPinKey. On a match it opens PasswordActivity and dismisses the dialog. On a
 * mismatch the dialog stays open, the entry is cleared, and the underline and prompt turn red with
 * the incorrect-PIN text.
 */
package app.core

import android.app.Dialog
import android.content.Context
import android.content.Intent
import androidx.room.b_2
import app.gallery2.AppPaths
import com.ralvetix.gpscameranewproject.activities.PasswordActivity
import com.ralvetix.gpscameranewproject.databinding.PinviewDialogBinding
import com.bumptech.glide.AppPreferences
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import pinview.PinViewListener

class PinEntryHandler(
    private val dialog: Dialog,
    private val binding: PinviewDialogBinding
) : PinViewListener {

    /**
     * Fixed at true, so a matching PIN starts PasswordActivity rather than invoking callback.
     */
    private val startPasswordActivity = true
    private val callback: (Boolean) -> Unit = b_2.w

    override fun onPinEntered(context: Context) {
        val savedPin = AppPreferences.getInstance().getString(AppPaths.savedPinKey)

        if (UiState.message == savedPin) {

            if (startPasswordActivity) {
                context.startActivity(Intent(context, PasswordActivity::class.java))
            } else {
                callback(true)
            }

            dialog.dismiss()

        } else {

            binding.otpView.setLineColor(context.resources.getColor(R.color.red))
            binding.otpView.setText("")

            binding.confirmPinText.text = context.getString(R.string.incorrect_pin)
            binding.confirmPinText.setTextColor(context.resources.getColor(R.color.red))
        }
    }
}
