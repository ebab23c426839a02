/*
 * Relays a network's single-ad load result to a one-shot listener held in a shared reference. On
 * success it also hands the loaded ad to the loader inside a job launched on the given scope.
 */
package com.google.ik_sdk.loader

import com.google.ik_sdk.ads4.CoroutineUtils
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.listener.NetworkAdLoadCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class AdLoadCallback(
    private val loader: AdLoader2,
    private val listenerRef: Ref.ObjectRef<AdLoadListener?>,
    private val scope: CoroutineScope
) : NetworkAdLoadCallback {

    override fun onLoadFailed(adNetwork: String, error: IKAdError) {
        loader.logMessage("loadSingleAd onAdFailedToLoad $error")
        // A READY_CURRENT_AD error is reported to the listener as a success, not as a failure.
        if (error.code == IKSdkErrorCode.READY_CURRENT_AD.code) {
            listenerRef.element?.onAdLoaded()
        } else {
            listenerRef.element?.onAdLoadFail(error)
        }
        // Clearing the shared reference means a later callback through the same reference reaches
        // no listener.
        listenerRef.element = null
    }

    override fun onAdLoaded(adNetwork: String, ad: IKSdkBaseLoadedAd) {
        loader.logMessage("loadSingleAd onAdLoaded")
        CoroutineUtils.launchJob(scope) {
            loader.handleLoadedAd(ad)
        }
        listenerRef.element?.onAdLoaded()
        listenerRef.element = null
    }
}
