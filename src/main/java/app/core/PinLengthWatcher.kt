/*
 * Watches the PIN field's text and calls setEnterColor(false) on the keyboard whenever the text is
 * shorter than four characters; reaching four characters changes nothing here. Both mode values
 * take the same action, and beforeTextChanged and afterTextChanged do nothing.
 */
package app.core

import android.text.Editable
import android.text.TextWatcher
import com.ralvetix.gpscameranewproject.databinding.PinviewDialogBinding

class PinLengthWatcher(private val binding: PinviewDialogBinding, private val mode: Int) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) = Unit
    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        when (mode) {
            0 -> {
                if (p0?.length!! < 4) {
                    binding.mykeyboard.setEnterColor(false)
                }
            }
            else ->
            {
                if (p0?.length!! < 4) {
                    binding.mykeyboard.setEnterColor(false)
                }
            }
        }
    }
    override fun afterTextChanged(editable: Editable?) = Unit
}
