package interstitial

import kotlinx.coroutines.CoroutineScope

/** An interstitial ad bound to a lifecycle: the scope its work runs in (null once none) and its release. */
interface IKInterstitialAd {
    val lifecycleScope: CoroutineScope?

    fun release()
}
