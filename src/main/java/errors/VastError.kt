package errors

/** A VAST playback error as the player reports it: the text of what failed. */
class VastError(val message: String) {
    override fun toString(): String = "VastError($message)"

    companion object {
        @JvmStatic
        fun fromMessage(message: String): VastError = VastError(message)
    }
}
