/*
 * A shared callback that takes no arguments and does nothing.
 */
package app.ads5

internal object NoOpCallback : Function0<Unit> {
    override fun invoke() {
        // Ignored
    }
}
