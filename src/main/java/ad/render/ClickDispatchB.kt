package ad.render

import ad.render.InterstitialAdListener as WidgetAdTarget

/** Forwards a widget ad click to [target]. */
internal class ClickDispatchB(
    private val target: WidgetAdTarget,
) {
    /**
     * Passes the click straight through; no tracking happens in this step.
     */
    suspend operator fun invoke() {
        target.onAdClick()
    }
}
