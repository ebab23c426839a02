/*
 * Wraps a callback so its ad-click handler can run later.
 */
package ad.render

import ad.render.InterstitialAdListener as WidgetAdTarget

internal class AdClickCallbackContinuation(
    private val callback: WidgetAdTarget,
) {
    fun run() = callback.onAdClick()
}
