/*
 * Completes a banner load. On success it wraps the AdView through the loader's createLoadedAd,
 * stores the result in adRef and hands it to the callback in callbackRef. On failure it passes the
 * error to that callback. Either way callbackRef is then cleared, so only the first outcome is
 * delivered.
 */
package com.google.ik_sdk.admob

import com.google.android.gms.ads.AdView
import com.google.ik_sdk.loader.AdLoadCallback2
import com.google.ik_sdk.runtime.AdLoadCallback3
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class AdViewLoadCallback(
    val adRef: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
    val loader: AdMobBannerAdapter2,
    val index: Int,
    val adUnit: IKAdUnitDto,
    val callbackRef: Ref.ObjectRef<AdLoadCallback2?>,
    val scope: CoroutineScope,
    val placement: String
) : AdLoadCallback3 {
    override fun onLoadSuccess(result: Any?) {
        // The cast throws if the result is not an AdView; adRef is set before the callback runs,
        // so the callback receives the new ad.
        adRef.element = loader.createLoadedAd(index, result as AdView, adUnit)
        callbackRef.element?.onLoadSuccess(loader, scope, adRef.element, placement)
        callbackRef.element = null
    }

    override fun onLoadFailed(error: IKAdError) {
        callbackRef.element?.onLoadFailed(loader, error, placement)
        callbackRef.element = null
    }

}
