/*
 * Stores the arguments of a dialog composable so it can be rerun with a new composer. caseIndex 0
 * calls CacheStorage.DialogContent, and any other value calls AlternateDialogContent with the same
 * stored values.
 */
package app.ads5

import common.CacheStorage
import app.compose.runtime.h_2
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import o0.j_2

class DialogContentLambda(
    val owner: j_2,
    val onDismiss: () -> Unit,
    val visible: Boolean,
    val title: String,
    val config: PreloadCallback,
    val content: Function3<Any, Any, Any, Unit>,
    val changed: Int,
    val defaults: Int,
    val caseIndex: Int
) : Lambda<Unit>(2), Function2<h_2, Int, Unit> {
    override fun invoke(composer: h_2, changedFlags: Int) {
        when (caseIndex) {
            0 -> {
                // changedFlags is ignored. The stored changed value goes out with bit 0 set (0
                // becomes 1, 6 becomes 7), and defaults is passed unchanged.
                CacheStorage.DialogContent(owner, onDismiss, visible, title, config, content, composer, changed or 1, defaults)
                return
            }
            else -> {
                CacheStorage.AlternateDialogContent(owner, onDismiss, visible, title, config, content, composer, changed or 1, defaults)
                return
            }
        }
    }
}
