package app.units

/** A packed value handed to a mapping step. */
class Input(val value: Long) {
    companion object {
        @JvmStatic
        fun of(value: Long): Input = Input(value)
    }
}
