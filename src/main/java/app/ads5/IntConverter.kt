/*
 * Casts any Number to Int, truncating fractions: 3.9 gives 3.
 */
package app.ads5

internal object IntConverter : Function1<Any?, Int> {
    override fun invoke(p1: Any?) = (p1 as Number).toInt()
}
