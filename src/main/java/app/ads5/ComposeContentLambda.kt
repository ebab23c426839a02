/*
 * Wraps a call to CacheStorage.renderContent as a composable-style lambda that replays the
 * captured arguments.
 */
package app.ads5

import r4.CacheStorage

class ComposeContentLambda(
    private val controller: FullscreenController,
    private val theme: LoadParams,
    private val enabled: Boolean,
    private val focusable: Boolean,
    private val clickable: Boolean,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit,
    private val onDismiss: () -> Unit,
    private val changed: Int,
) : (d0.h_2, Int) -> Unit {
    override fun invoke(composer: d0.h_2, flags: Int) {
        // The incoming flags are ignored; the captured changed value is passed on with its lowest
        // bit set.
        CacheStorage.renderContent(
            controller, theme, enabled, focusable,
            clickable, onClick, onLongClick, onDismiss,
            composer, changed or 1,
        )
    }
}
