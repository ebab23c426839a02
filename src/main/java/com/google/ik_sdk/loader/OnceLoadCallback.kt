/*
 * Adapts a per-network load callback to the plain listener held in a shared reference, dropping
 * the network name and the loaded ad. It relays one result, then nulls the reference so later
 * results are ignored.
 */
package com.google.ik_sdk.loader

import com.google.ik_sdk.runtime.AdLoadCallback2
import com.google.ik_sdk.runtime.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import kotlin.jvm.internal.Ref

internal class OnceLoadCallback(
    private val listenerRef: Ref.ObjectRef<AdLoadListener?>
) : AdLoadCallback2<IKSdkBaseLoadedAd?, IKAdError> {
    /**
     * A null response is still reported to the listener as a successful load.
     */
    override fun onLoadSuccess(
        adNetwork: String,
        response: IKSdkBaseLoadedAd?
    ) {
        listenerRef.element?.onAdLoaded()
        listenerRef.element = null
    }

    override fun onLoadFailure(adNetwork: String, error: IKAdError) {
        listenerRef.element?.onAdLoadFail(error)
        listenerRef.element = null
    }
}
