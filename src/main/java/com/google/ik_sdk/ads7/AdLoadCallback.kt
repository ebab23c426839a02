/*
 * Relays one ad load's outcome to a listener shared through a Ref, and keeps the loaded ad in
 * another Ref for the caller. On success, the loader turns the raw result into a loaded ad using
 * the stored index and unit before the listener sees it.
 */
package com.google.ik_sdk.ads7

import com.google.ik_sdk.loader.AdLoader2
import com.google.ik_sdk.loader.AdLoadCallback2
import com.google.ik_sdk.listener.AdLoadCallback3
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class AdLoadCallback(
    val resultRef: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
    val loader: AdLoader2,
    val index: Int,
    val unit: IKAdUnitDto,
    val listenerRef: Ref.ObjectRef<AdLoadCallback2?>,
    val scope: CoroutineScope,
    val placement: String
) : AdLoadCallback3<Any?> {
    override fun onLoaded(result: Any?) {
        // Throws if result is null or not an IkObjectNativeMax. The loaded ad also stays readable
        // through resultRef.
        resultRef.element = loader.createLoadedAd(index, result as IkObjectNativeMax, unit)
        listenerRef.element?.onLoaded(loader, scope, resultRef.element, placement)
        // Clearing the shared Ref makes the listener hear at most one outcome, whichever arrives
        // first.
        listenerRef.element = null
    }

    override fun onFailed(error: IKAdError) {
        listenerRef.element?.onLoadFailed(loader, error, placement)
        listenerRef.element = null
    }
}
