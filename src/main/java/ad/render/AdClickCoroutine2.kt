package ad.render

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that forwards an ad click to an [InterstitialAdListener].
 */
internal class AdClickCoroutine2(private val listener: InterstitialAdListener) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is unused; the click is forwarded in whatever context runs this body.
        listener.onAdClick()
    }
}
