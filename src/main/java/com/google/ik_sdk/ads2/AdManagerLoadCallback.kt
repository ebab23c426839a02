/*
 * Passes the result of a banner load to whoever started it. On success it wraps the
 * AdManagerAdView through the owner's createLoadedAd, stores the wrapper in resultRef and hands it
 * to the callback held in callbackRef. On failure it forwards only the error. Both slots are
 * Ref.ObjectRef holders shared with the code that built this object, so writes here are seen
 * there.
 */
package com.google.ik_sdk.ads2

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.ik_sdk.loader.AdLoadCallback2
import com.google.ik_sdk.callback.AdLoadCallback3
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class AdManagerLoadCallback(
    private val resultRef: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
    private val owner: BaseBannerLoader,
    private val useCollapsible: Int,
    private val adUnit: IKAdUnitDto,
    private val callbackRef: Ref.ObjectRef<AdLoadCallback2?>,
    private val scope: CoroutineScope,
    private val placementId: String
) : AdLoadCallback3<AdManagerAdView> {
    override fun onLoaded(result: AdManagerAdView) {
        resultRef.element = owner.createLoadedAd(useCollapsible, result, adUnit)
        val cb = callbackRef.element
        if (cb != null) {
            cb.onLoaded(
                owner,
                scope,
                resultRef.element,
                placementId
            )
        }
        // Clearing the shared slot means any later onLoaded or onFailed through the same ref finds
        // null and reports nothing.
        callbackRef.element = null
    }

    override fun onFailed(error: IKAdError) {
        val cb = callbackRef.element
        if (cb != null) {
            cb.onLoadFailed(
                owner,
                error,
                placementId
            )
        }
        callbackRef.element = null
    }

}
