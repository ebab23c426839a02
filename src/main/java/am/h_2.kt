package am

/** List helper of the ad SDK (Kotlin's toList under its short name). */
object h_2 {
    /** A read-only copy of [items]. */
    @JvmStatic
    fun <T> m0(items: Iterable<T>): List<T> = items.toList()

    /** The first of [items], or null when there is none (Kotlin's firstOrNull under its short name). */
    @JvmStatic
    fun <T> Q(items: Iterable<T>): T? = items.firstOrNull()

    /** The last of [items], or null when there is none (Kotlin's lastOrNull under its short name). */
    @JvmStatic
    fun <T> N(items: Iterable<T>): T? = items.lastOrNull()

    /** A read-only copy of [items] (Kotlin's toList under its second short name). */
    @JvmStatic
    fun <T> J(items: Iterable<T>): List<T> = items.toList()
}
