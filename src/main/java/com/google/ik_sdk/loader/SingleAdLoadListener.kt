/*
 * Forwards a network's single-ad load result to an optional AdLoadCallback2. On success it also
 * passes the ad to the loader inside a job launched on the scope.
 */
package com.google.ik_sdk.loader

import com.google.ik_sdk.ads4.CoroutineUtils
import com.google.ik_sdk.listener.AdLoadCallback2
import com.google.ik_sdk.listener.NetworkAdLoadCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import kotlinx.coroutines.CoroutineScope

class SingleAdLoadListener(
    private val loader: AdLoader2,
    private val listener: AdLoadCallback2?,
    private val scope: CoroutineScope
) : NetworkAdLoadCallback {

    override fun onLoadFailed(adNetwork: String, error: IKAdError) {
        loader.logWarning("loadSingleAd onAdFailedToLoad $error")
        // READY_CURRENT_AD counts as loaded, so onAdLoaded is called with a null ad.
        if (error.code == IKSdkErrorCode.READY_CURRENT_AD.code) {
            listener?.onAdLoaded(adNetwork, null)
        } else {
            listener?.onAdLoadFailed(adNetwork, error)
        }
    }
    override fun onAdLoaded(adNetwork: String, ad: IKSdkBaseLoadedAd) {
        loader.logMessage("loadSingleAd onAdLoaded")
        CoroutineUtils.launchJob(scope) {
            loader.handleLoadedAd(ad)
        }
        // The listener is never cleared, so each callback reaches it again; it always receives
        // null, never the loaded ad.
        listener?.onAdLoaded(adNetwork, null)
    }
}
