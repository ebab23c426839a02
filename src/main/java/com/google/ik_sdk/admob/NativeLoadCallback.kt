/*
 * Completes a native ad load. On success the NativeAd is wrapped by the manager's createLoadedAd,
 * stored in adRef and passed to the callback in callbackRef. On failure the error goes to that
 * callback. Either way callbackRef is then cleared, so only the first outcome is delivered.
 */
package com.google.ik_sdk.admob

import com.google.android.gms.ads.nativead.NativeAd
import com.google.ik_sdk.loader.AdLoadCallback2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import com.google.ik_sdk.runtime.AdLoadCallback3

class NativeLoadCallback(
    val adRef: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
    val manager: AdMobNativeAdapter,
    val index: Int,
    val adUnit: IKAdUnitDto,
    val callbackRef: Ref.ObjectRef<AdLoadCallback2?>,
    val scope: CoroutineScope,
    val placement: String?
) : AdLoadCallback3 {
    override fun onLoadSuccess(result: Any?) {
        // The cast throws if the result is not a NativeAd.
        adRef.element = manager.createLoadedAd(index, result as NativeAd, adUnit)
        callbackRef.element?.onLoaded(manager, scope, adRef.element, placement)
        callbackRef.element = null
    }

    override fun onLoadFailed(error: IKAdError) {
        callbackRef.element?.onLoadFailed(manager, error, placement)
        callbackRef.element = null
    }

}
