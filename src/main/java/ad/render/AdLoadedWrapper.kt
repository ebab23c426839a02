package ad.render

import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto

/**
 * A loaded ad as a loader hands it on: the loaded ad itself ([loadedAd], also read as [ad],
 * [objectAd] and [value]), its network and priorities, and the ad format it was loaded for.
 */
class AdLoadedWrapper(
    @JvmField val loadedAd: Any?,
    @JvmField val priority: SDKAdPriorityDto?,
    @JvmField val adFormat: String,
) {
    val ad: Any? get() = loadedAd
    val objectAd: Any? get() = loadedAd
    val value: Any? get() = loadedAd
}
