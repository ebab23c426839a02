/*
 * Views arrays as lists.
 */
package lists

/** List helpers. */
object ListUtils {
    /**
     * The list reads through to the array, not a copy.
     */
    @JvmStatic
    fun <T> listOf(items: Array<T>): List<T> = items.asList()
}
