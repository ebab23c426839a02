package ad.render

/** Forwards a widget ad click to [target]. */
internal class ClickDispatchC(
    private val target: InterstitialAdListener,
) {
    /**
     * Only the click is forwarded; no tracking happens in this step.
     */
    suspend operator fun invoke() {
        target.onAdClick()
    }
}
