/*
 * Wraps a recorded call to CacheStorage.Content as a two-argument function. Each invoke replays
 * the call with the stored arguments and the caller's composer, so the content can be run again
 * later.
 */
package app.ads5

import common.CacheStorage
import kotlin.jvm.internal.Lambda

class ContentLambda(
    @JvmField val owner: o0.j_2,
    @JvmField val onDismiss: Function0<*>,
    @JvmField val visible: Boolean,
    @JvmField val title: String?,
    @JvmField val style: PreloadCallback,
    @JvmField val size: Int?,
    @JvmField val enabled: Boolean,
    @JvmField val changed: Int,
    @JvmField val defaults: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * The first argument is cast to d0.h_2 and passed as the composer. The second is only
     * converted to Int. The stored changed value is passed with bit 0 set, so 4 becomes 5 and 5
     * stays 5.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as d0.h_2
        (p2 as Number).toInt()
        // Re-runs the content with the recorded arguments
        CacheStorage.Content(
            this.owner,
            this.onDismiss,
            this.visible,
            this.title,
            this.style,
            this.size,
            this.enabled,
            composer,
            this.changed or 1,
            this.defaults
        )
        return Unit
    }
}
