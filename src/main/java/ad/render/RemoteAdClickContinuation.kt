/*
 * Holds a delegating listener and forwards an ad-click to it on run.
 */
package ad.render

internal class RemoteAdClickContinuation(
    private val listener: DelegatingWidgetAdListener,
) {
    fun run() = listener.onAdClick()
}
