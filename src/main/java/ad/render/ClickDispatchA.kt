package ad.render

/** Forwards a widget ad click; used by [WidgetAdListener2]'s kind-1 branch. */
internal class ClickDispatchA(
    private val target: InterstitialAdListener,
) {
    /**
     * When WidgetAdListener2 launches this, it runs on Dispatchers.Main.
     */
    suspend operator fun invoke() {
        target.onAdClick()
    }
}
