package oi

/** Collection helper of the pictures screen (shrunk name): a copy of the list to sort. */
object p_2 {
    @JvmStatic
    fun <T> u2(items: Collection<T>): List<T> = ArrayList(items)
}
