/*
 * Adapts a per-network AdLoadCallback for one ad unit to a plain AdLoadListener. Both outcomes are
 * logged with the unit's priority and then passed to the wrapped listener. On success, the loaded
 * ad is also given to the loader inside a job launched on the given scope.
 */
package com.google.ik_sdk.loader

import com.google.ik_sdk.coroutine.launchJob
import com.google.ik_sdk.listener.AdLoadCallback
import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import kotlinx.coroutines.CoroutineScope

/** Callback của loadNext: ghi log rồi báo kết quả cho listener. */
internal class LoadNextListener(
    private val listener: AdLoadListener,
    private val loader: AdLoader2,
    private val dto: IKAdUnitDto,
    private val scope: CoroutineScope,
) : AdLoadCallback {
    override fun onLoadFailed(adNetwork: String, error: IKAdError) {
        // If logging throws, the error is swallowed, so the failure still reaches the listener.
        try {
            loader.logMessage("loadNext fail p=${dto.adPriority},$error")
        } catch (_: Throwable) { }
        listener.onAdLoadFail(error)
    }

    override fun onAdLoaded(adNetwork: String, ad: IKSdkBaseLoadedAd) {
        // The ad is added inside the job rather than directly in this callback.
        scope.launchJob {
            loader.addLoadedAd(ad)
        }
        loader.logMessage("loadNext loaded p=${dto.adPriority}")
        listener.onAdLoaded()
    }
}
