/*
 * Holds a CompositionLocal, a value for it and a canOverride flag.
 */
package app.compose.runtime

import androidx.compose.runtime.CompositionLocal

class ProvidedValue(
    val local: CompositionLocal<*>,
    val value: Any?,
    val canOverride: Boolean
) {
}
