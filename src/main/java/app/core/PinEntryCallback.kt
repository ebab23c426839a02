/*
 * On PIN entry, calls setEnterColor(true) on the dialog's keyboard and saves the input in
 * AdLabelTrace.passwordEntered. A null input throws at the non-null assertion.
 */
package app.core

import app.theme.PinEnteredListener
import com.ralvetix.gpscameranewproject.databinding.PinviewDialogBinding

class PinEntryCallback(
    private val binding: PinviewDialogBinding,
    private val action: Int
) : PinEnteredListener {
    override fun onPinEntered(input: String?) {

        // Both actions store the entered PIN
        binding.mykeyboard.setEnterColor(true)

        AdLabelTrace.passwordEntered = input!!
    }
}
