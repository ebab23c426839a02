package app.ads5

import android.app.Activity

/** Shows an ad of [adType] on [activity] through the SDK's show manager, reporting to [callback]. */
class FetchBatchCoroutine(
    val activity: Activity,
    val adType: AdType2,
    val callback: ShowCallback,
) {
    /** IllegalStateException when the SDK is not initialized (no show manager yet). */
    suspend fun run() {
        checkNotNull(AdsConfig.instance).showAd(activity, adType, callback)
    }
}
