package lists

object ListRemover {
    /** Removes every one of [items] from [list]; true when the list changed. */
    @JvmStatic
    fun <T> removeAll(list: MutableCollection<in T>, items: Array<out T>): Boolean = list.removeAll(items.toSet())
}
