/*
 * Wraps stored arguments as a composable function; on invocation it ignores the passed change
 * flags and calls ThemedWindowContent with the stored flags, lowest bit set.
 */
package app.ads5

import app.compose.runtime.h_2

class RecomposeWrapper(
    val firstOption: Boolean,
    val secondOption: Boolean,
    val content: Function2<h_2, Int, Unit>,
    val changed: Int,
    val defaults: Int,
) : Function2<h_2, Int, Unit> {
    override fun invoke(composer: h_2, ignoredChanged: Int) {
        WindowThemeHost.ThemedWindowContent(firstOption, secondOption, content, composer, changed or 1, defaults)
    }
}
