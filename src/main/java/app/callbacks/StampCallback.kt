package app.callbacks

/** Hears the stamp design the user picked, by position. */
interface StampCallback {
    fun onStampSelected(i: Int)
}
