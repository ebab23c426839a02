package com.google.ik_sdk.loader

import com.google.ik_sdk.callback.AdLoadCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import kotlinx.coroutines.CoroutineScope

/**
 * One network request of [unit]: wraps the ad the network returns with the unit's priority, hands
 * it to the loader and reports the result to [callback] once; later results reach nobody.
 */
class AdLoadCallback2(
    internal val adNetwork: String,
    private val unit: IKAdUnitDto,
    internal val callback: AdLoadCallback
) {
    private var reported = false

    fun startLoad(loader: AdLoader2, screen: String?) {
        loader.logMessage("load started ${unit.adUnitId} $screen")
    }

    /** The request has been handed to the network and no result has come back yet. */
    fun onLoadCompleted(loader: AdLoader2, screen: String?) {
        if (!reported) loader.logMessage("load requested ${unit.adUnitId} $screen")
    }

    /** [ikLoadedAd] is the network's ad, wrapped already or not. */
    fun onLoaded(adapter: AdLoader2, scope: CoroutineScope, ikLoadedAd: Any?, screen: String?) {
        if (reported) return
        reported = true
        val loaded = ikLoadedAd as? IKSdkBaseLoadedAd
            ?: ikLoadedAd?.let { adapter.createLoadedAd(0, it, unit) }
        if (loaded == null) {
            // A success without an ad object is no fill.
            adapter.logMessage("loaded nothing $screen")
            callback.onLoadFailed(adNetwork, IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
            return
        }
        adapter.handleLoadedAd(loaded)
        adapter.logMessage("loaded $screen")
        callback.onAdLoaded(adNetwork, loaded)
    }

    fun onLoadSucceeded(adapter: AdLoader2, scope: CoroutineScope, ikLoadedAd: IKSdkBaseLoadedAd?, screen: String?) =
        onLoaded(adapter, scope, ikLoadedAd, screen)

    fun onLoadSuccess(adapter: AdLoader2, scope: CoroutineScope, ikLoadedAd: IKSdkBaseLoadedAd?, screen: String?) =
        onLoaded(adapter, scope, ikLoadedAd, screen)

    fun onFailed(adapter: AdLoader2, error: IKAdError, screen: String?) = onLoadFailed(adapter, error, screen)

    fun onLoadFailed(adapter: AdLoader2, error: IKAdError, screen: String?) {
        if (reported) return
        reported = true
        adapter.logMessage("load failed $screen $error")
        callback.onLoadFailed(adNetwork, error)
    }
}
