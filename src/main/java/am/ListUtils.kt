package am

/** List helpers of the ad SDK. */
object ListUtils {
    /** The items joined with ", " (as Kotlin's joinToString). */
    @JvmStatic
    fun joinToString(items: Iterable<*>): String = items.joinToString()

    /** A new mutable copy of [items]. */
    @JvmStatic
    fun <T> toMutableList(items: Collection<T>): MutableList<T> = ArrayList(items)
}
