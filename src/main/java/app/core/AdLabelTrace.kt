package app.core

/** State shared by the PIN screen's listeners: whether the digits are masked and the PIN typed. */
object AdLabelTrace {
    @JvmStatic
    var isPinHidden: Boolean = true

    @JvmStatic
    var passwordEntered: String = ""
}
