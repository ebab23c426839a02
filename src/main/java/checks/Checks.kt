/*
 * Both helpers return the value when non-null, else throw NullPointerException.
 */
package checks

/** Argument checks. */
object Checks {
    @JvmStatic
    fun <T> notNull(value: T?): T = value ?: throw NullPointerException()

    @JvmStatic
    fun <T> checkNotNull(value: T?): T = value ?: throw NullPointerException()
}
