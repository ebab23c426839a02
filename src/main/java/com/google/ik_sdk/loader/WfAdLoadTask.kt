/*
 * Suspending task that starts loading one ad for an adapter and reports to a one-shot listener
 * held in a shared reference. Preload-enabled adapters go straight to loadPreloadAd. Otherwise an
 * ad unit is chosen from adData on Dispatchers.Default and passed to loadAdUnit. Missing adData,
 * or no chosen unit, ends with a NO_SCREEN_ID_AD failure.
 */
package com.google.ik_sdk.loader

import android.content.Context
import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WfAdLoadTask(
    private val context: Context,
    private val adapterDto: IKAdapterDto,
    private val loader: AdLoader2,
    private val callbackRef: Ref.ObjectRef<AdLoadListener?>,
    private val scope: CoroutineScope
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // enablePreload is nullable, so only an explicit true takes the preload path; null and
        // false fall through.
        if (adapterDto.enablePreload == true) {
            loader.loadPreloadAd(scope, adapterDto, PreloadLoadCallback(callbackRef))
            return
        }
        val adData = adapterDto.adData
        if (adData == null || adData.isEmpty()) {
            callbackRef.element?.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
            // Clearing the reference stops any later callback from reaching the same listener.
            callbackRef.element = null
            return
        }
        loader.logMessage("loadWFAd s=${adapterDto.adData?.size}")
        // The ad unit to load is picked off the main thread.
        val adUnit: IKAdUnitDto? = withContext(Dispatchers.Default, PickAdUnitTask(adapterDto))
        if (adUnit != null) {
            val adNetwork = adapterDto.adNetwork
            loader.loadAdUnit(
                scope,
                context,
                adUnit,
                adapterDto.showPriority ?: 0,
                "load_" + (adNetwork ?: "unknown"),
                WfUnitLoadCallback(callbackRef)
            )
        } else {
            callbackRef.element?.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
            callbackRef.element = null
        }
    }
}
