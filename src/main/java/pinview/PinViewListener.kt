package pinview

import android.content.Context

/** Told when the PIN view has a complete PIN; listeners answer one of the two calls. */
interface PinViewListener {
    fun onPinEntered(context: Context) {}

    fun validatePin(context: Context) {}
}
