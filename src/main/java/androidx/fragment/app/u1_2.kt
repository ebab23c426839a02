package androidx.fragment.app

/** Small static helpers of the app. */
object u1_2 {
    /** Takes a value its caller has no further use for; does nothing with it. */
    @JvmStatic
    fun v(value: Any?) {
    }
}
