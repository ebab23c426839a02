package storage

/** Comparison and list helpers for the SDK's generated comparators and key lists. */
object ComparatorHolder {
    /** Null-safe natural order: null sorts before any value. */
    @JvmStatic
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)

    /** Ascending order of two values (SortComparator: sheet positions, and ads by their cpi). */
    @JvmStatic
    fun <T : Comparable<T>> compare(a: T, b: T): Int = a.compareTo(b)

    @JvmStatic
    fun <T> listOf(items: Array<T>): List<T> = items.asList()
}
