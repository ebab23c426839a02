/*
 * Turns a native load outcome into a call on the loader's AdLoadCallback2. On success the NativeAd
 * is wrapped with createLoadedAd, kept in adRef and forwarded with the scope and screen, and on
 * failure the error is forwarded with the screen. The callback ref is cleared after either
 * outcome, so at most one outcome reaches AdLoadCallback2.
 */
package com.google.ik_sdk.ads2

import com.google.android.gms.ads.nativead.NativeAd
import com.google.ik_sdk.listener.AdLoadCallback3
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.google.ik_sdk.loader.AdLoadCallback2
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * AdLoadCallback3 cục bộ cho AdManager native – tạo BaseLoadedAd rồi delegate sang AdLoadCallback2.
 */
class NativeAdLoadCallback2(
    private val adRef: Ref.ObjectRef<Any?>,
    private val loader: AdManagerNativeAdapter,
    private val idx: Int,
    private val adUnit: IKAdUnitDto,
    private val loadCallbackRef: Ref.ObjectRef<AdLoadCallback2?>,
    private val scope: CoroutineScope,
    private val screen: String
) : AdLoadCallback3<NativeAd> {

    override fun onLoaded(result: NativeAd) {
        // Stored before forwarding, so adRef already holds the wrapped ad when the callback runs,
        // and it is stored even when the callback ref is already null.
        adRef.element = loader.createLoadedAd(idx, result, adUnit)
        (loadCallbackRef.element as AdLoadCallback2?)?.onLoaded(
            loader, scope, adRef.element as IKSdkBaseLoadedAd, screen
        )
        // Clearing the ref makes any later onLoaded or onFailed a no-op for the callback.
        loadCallbackRef.element = null
    }

    override fun onFailed(error: IKAdError) {
        (loadCallbackRef.element as AdLoadCallback2?)?.onFailed(loader, error, screen)
        // Cleared here too, so a success after a failure is no longer forwarded.
        loadCallbackRef.element = null
    }
}
