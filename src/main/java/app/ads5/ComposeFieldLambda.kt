/*
 * Captures every argument of CacheStorage.renderField so the call can be replayed later as a
 * lambda taking the composer and an int.
 */
package app.ads5

import r4.CacheStorage

class ComposeFieldLambda(
    private val modifier: o0.j_2,
    private val onClick: () -> Unit,
    private val enabled: Boolean,
    private val label: String,
    private val minValue: Long,
    private val maxValue: Long,
    private val isActive: Boolean,
    private val shape: d2.k_2,
    private val elevation: Float,
    private val width: Int?,
    private val selected: Boolean,
    private val content: (Any?, Any?, Int) -> Unit,
    private val extraFlags: Int,
    private val extraValue: Int,
    private val extraDefaults: Int,
) : (d0.h_2, Int) -> Unit {
    override fun invoke(composer: d0.h_2, flags: Int) {
        // Only extraFlags gets its lowest bit set; extraValue and extraDefaults pass through
        // unchanged, and the flags argument of invoke is not used.
        CacheStorage.renderField(
            modifier, onClick, enabled, label, minValue, maxValue, isActive,
            shape, elevation, width, selected, content,
            composer, extraFlags or 1, extraValue, extraDefaults,
        )
    }
}
