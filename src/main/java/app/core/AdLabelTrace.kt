package app.core

/**
 * State shared by the PIN screen's listeners: whether the digits are masked and the PIN typed
 * (kept in UiState.message, where the PIN checks read it).
 */
object AdLabelTrace {
    @JvmStatic
    var isPinHidden: Boolean = true

    @JvmStatic
    var passwordEntered: String
        get() = UiState.message
        set(value) { UiState.message = value }
}
