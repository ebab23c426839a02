package app.ui

import androidx.activity.OnBackPressedCallback

/** A back-press callback that callers switch on and off with [setEnabled]. */
abstract class Toggleable(enabled: Boolean) : OnBackPressedCallback(enabled) {
    @JvmName("toggle")
    fun setEnabled(enabled: Boolean) {
        isEnabled = enabled
    }
}
