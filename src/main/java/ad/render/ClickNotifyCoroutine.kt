package ad.render

import callback.AdShowCallback

/**
 * Báo click cho listener.
 */
internal class ClickNotifyCoroutine(
    private val listener: AdShowCallback,
) {
    suspend operator fun invoke() {
        // Calls the listener directly; the caller chooses the dispatcher.
        listener.onAdClick()
    }
}
