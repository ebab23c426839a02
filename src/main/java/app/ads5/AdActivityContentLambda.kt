/*
 * Adapts a call to adActivityContent into a function that takes a composer, capturing every
 * argument at construction.
 */
package app.ads5

import shared.adActivityContent

internal class AdActivityContentLambda(
    private val controller: o0.j_2,
    private val theme: androidx.compose.ui.graphics.ImageBitmap,
    private val enabled: Boolean,
    private val visible: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int,
) : (d0.h_2, Int) -> Unit {
    /**
     * The changedFlags passed in are ignored, and the captured changed value is used instead.
     */
    override fun invoke(composer: d0.h_2, changedFlags: Int) {
        // re-runs the content with the lowest change bit set
        adActivityContent(controller, theme, enabled, visible, onClick, composer, changed or 1)
    }
}
