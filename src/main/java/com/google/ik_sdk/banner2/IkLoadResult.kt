/*
 * Turns one IK ad request's outcome into the load callback: a loaded ad is wrapped by the loader
 * and reported under the unit's id, and a failure is converted to an IKAdError.
 */
package com.google.ik_sdk.banner2

import com.dortalor.android.sdk.ads.model.DortaLorAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.google.ik_sdk.loader.AdLoadCallback2
import com.google.ik_sdk.loader.AdLoader2
import kotlinx.coroutines.CoroutineScope

/** One IK ad request of [unit] by [loader]: its result goes to [request], which reports it once. */
class IkLoadResult(
    private val loader: AdLoader2,
    private val request: AdLoadCallback2,
    private val unit: IKAdUnitDto,
    private val scope: CoroutineScope,
) {
    fun loaded(ad: Any) {
        loader.logMessage("loadCoreAd onAdLoaded")
        request.onLoaded(loader, scope, loader.createLoadedAd(0, ad, unit), unit.adUnitId)
    }

    fun failed(error: DortaLorAdError) {
        loader.logMessage("loadCoreAd onAdFailedToLoad, $error")
        // The IK error's code and message carry over unchanged into the IKAdError.
        request.onLoadFailed(loader, IKAdError(error.code, error.message), unit.adUnitId)
    }
}
