/*
 * Calls setEnabled on target with the stored flag each time it is invoked.
 */
package app.ui

class SetEnabledAction(
    val target: Toggleable,
    val enabled: Boolean,
) : () -> Unit {
    override fun invoke() {
        target.setEnabled(enabled)
    }
}
