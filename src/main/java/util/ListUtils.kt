package util

/** Collection picks the SDK uses when choosing adapters, activities and products. */
object ListUtils {
    @JvmStatic
    fun <T> sortList(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)

    /** The item that sorts first under the comparator, or null for an empty list. */
    @JvmStatic
    fun <T> firstByOrder(items: Iterable<T>, comparator: Comparator<in T>): T? = items.minWithOrNull(comparator)

    @JvmStatic
    fun <T : Any> firstNonNull(items: Iterable<T?>): T? = items.firstOrNull { it != null }

    /** The first non-null item (the first live activity of a map's values), or null. */
    @JvmStatic
    fun <T : Any> firstActivity(items: Iterable<T?>): T? = firstNonNull(items)

    @JvmStatic
    fun <T> distinct(items: Iterable<T>): List<T> = items.distinct()

    @JvmStatic
    fun <T> distinctList(items: Iterable<T>): List<T> = items.distinct()

    /** The first item, or null for an empty list. */
    @JvmStatic
    fun <T> firstOrNull(items: List<T>): T? = items.firstOrNull()

    @JvmStatic
    fun <T> getFirstOrNull(items: List<T>): T? = items.firstOrNull()

    /** The first item; throws NoSuchElementException for an empty list. */
    @JvmStatic
    fun <T> first(items: List<T>): T = items.first()

    /** A new mutable copy of [items]. */
    fun <T> toMutableList(items: Collection<T>): MutableList<T> = items.toMutableList()

    @JvmStatic
    fun <T> distinctPurchase(items: Iterable<T>): List<T> = items.distinct()

    /** The item that sorts first under the comparator, or null for an empty list. */
    @JvmStatic
    fun <T> pick(items: Iterable<T>, comparator: Comparator<in T>): T? = firstByOrder(items, comparator)

    /** The last n items (all of them when fewer). */
    @JvmStatic
    fun <T> takeLast(n: Int, items: List<T>): List<T> = items.takeLast(n)

    @JvmStatic
    fun <T> toArrayList(items: Iterable<T>): ArrayList<T> = ArrayList(items.toList())

    /** A copy of the items, for an adapter's list. */
    @JvmStatic
    fun <T> toItemList(items: Iterable<T>): List<T> = items.toList()

    @JvmStatic
    fun <T> toDisplayList(items: Iterable<T>): List<T> = items.toList()

    /** The items of both, the first's before the second's. */
    @JvmStatic
    fun <T> concat(first: Iterable<T>, second: Iterable<T>): List<T> = first + second

    /** The item at index, or null past either end. */
    @JvmStatic
    fun <T> getOrNull(index: Int, items: List<T>): T? = items.getOrNull(index)
}
