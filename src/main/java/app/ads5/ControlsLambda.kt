/*
 * Stores the arguments of CacheStorage.Controls so the call can be repeated with a new composer.
 * The changedFlags argument is ignored, and the stored changed value is passed with bit 0 set, so
 * 4 becomes 5.
 */
package app.ads5

import common.CacheStorage
import app.compose.runtime.h_2
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import o0.j_2

class ControlsLambda(
    val theme: j_2,
    val titleRes: Int,
    val bodyRes: Int,
    val iconRes: Int,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val changed: Int,
    val defaults: Int
) : Lambda<Unit>(2), Function2<h_2, Int, Unit> {
    override fun invoke(composer: h_2, changedFlags: Int) {
        CacheStorage.Controls(theme, titleRes, bodyRes, iconRes, enabled, onClick, composer, changed or 1, defaults)
    }
}
