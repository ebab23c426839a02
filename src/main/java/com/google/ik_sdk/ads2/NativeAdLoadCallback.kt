/*
 * Turns a native load outcome into AdLoadCallback2 calls. On success it wraps the NativeAd with
 * createLoadedAd, stores it in adRef and then forwards it. NativeAdListener reads adRef to route
 * click and impression events. Either outcome clears the AdLoadCallback2 cell, so the caller hears
 * only once.
 */
package com.google.ik_sdk.ads2

import com.google.android.gms.ads.nativead.NativeAd
import com.google.ik_sdk.callback.AdLoadCallback3
import com.google.ik_sdk.loader.AdLoadCallback2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class NativeAdLoadCallback(
    private val adRef: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
    private val loader: AdManagerNativeLoader,
    private val priority: Int,
    private val adUnit: IKAdUnitDto,
    private val callbackRef: Ref.ObjectRef<AdLoadCallback2?>,
    private val scope: CoroutineScope,
    private val placement: String
) : AdLoadCallback3<NativeAd> {

    override fun onLoaded(result: NativeAd) {
        // adRef is filled even when the AdLoadCallback2 cell has already been cleared, so ad
        // events still reach the loaded ad's listener.
        adRef.element = loader.createLoadedAd(priority, result, adUnit)
        callbackRef.element?.onLoaded(loader, scope, adRef.element, placement)
        callbackRef.element = null
    }

    override fun onFailed(error: IKAdError) {
        callbackRef.element?.onLoadFailed(loader, error, placement)
        callbackRef.element = null
    }
}
