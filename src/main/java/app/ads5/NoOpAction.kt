/*
 * A shared lambda that takes no arguments, does nothing and returns Unit.
 */
package app.ads5

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
