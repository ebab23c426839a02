/*
 * Switches the PIN field between visible and hidden based on the shared flag
 * AdLabelTrace.isPinHidden, which it flips on each click. Hidden becomes visible with the eye icon
 * and phone input. Visible becomes hidden with the hide icon and text-password input.
 */
package app.core

import android.text.InputType
import android.view.View
import com.ralvetix.gpscameranewproject.databinding.PinviewDialogBinding
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R

class PasswordVisibilityToggle(
    private val binding: PinviewDialogBinding,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {

        // Both actions toggle the PIN between shown and hidden
        with(binding) {
            val otpView = otpView
            // The flag is shared state, so whatever else reads AdLabelTrace.isPinHidden sees the
            // mode this click just set.
            if (AdLabelTrace.isPinHidden) {
                showPass.setImageResource(R.drawable.ic_eye_fixed)
                AdLabelTrace.isPinHidden = false
                otpView.inputType = InputType.TYPE_CLASS_PHONE
            } else {
                showPass.setImageResource(R.drawable.ic_hide_fixed)
                AdLabelTrace.isPinHidden = true
                otpView.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
        }

    }
}
