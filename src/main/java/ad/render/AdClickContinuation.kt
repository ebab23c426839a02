package ad.render

/** Deferred action that dispatches to [WidgetAdCallback2.onAdClick]. */
internal class AdClickContinuation(
    private val listener: WidgetAdCallback2,
) {
    /**
     * Every call dispatches again; nothing stops a repeated click callback.
     */
    fun run() = listener.onAdClick()
}
