/*
 * Loads a placement by trying several ad units in turn. Units that have a priority are sorted with
 * AdUnitPriorityComparatorB, and each one is passed through the loader's loadStep. Units whose
 * step returns null are then loaded by id, one at a time, until one succeeds. The listener always
 * gets exactly one result.
 */
package com.google.ik_sdk.loader

import android.content.Context
import collection.orderedWith
import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import kotlinx.coroutines.CoroutineScope

/** Tải nhiều AdUnit theo thứ tự ưu tiên. */
internal class AdListLoader(
    private val units: List<IKAdUnitDto>,
    private val loader: AdLoader2,
    private val listener: AdLoadListener,
    private val scope: CoroutineScope,
    private val context: Context,
    private val placementId: String,
    private val flags: Int,
) {
    suspend fun load() {
        // Units with a null adPriority are dropped here, so they are never loaded.
        val sorted = units.filter { it.adPriority != null }
            .orderedWith(AdUnitPriorityComparatorB())
        val failed = ArrayList<IKAdUnitDto>()
        for (dto in sorted) {
            val error = loader.loadStep(loader.mainList, loader.mutex, LoadStepBlock(dto))
            // Only units whose step returned null go on to the by-id pass; any other result drops
            // the unit.
            if (error == null) failed.add(dto)
        }
        // If no unit qualified, the listener gets NO_SCREEN_ID_AD and no by-id load is tried.
        if (failed.isEmpty()) {
            loader.logMessage("FS: empty")
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
            return
        }
        // Tải theo id từng AdUnit, dừng ở cái đầu tiên thành công.
        for (dto in failed) {
            val listener2 = loader.loadAdWithId(scope, context, placementId, dto, flags)
            // A unit is tried only after the one before it returned false, so loads run one after
            // another, never in parallel.
            if (listener2) {
                listener.onAdLoaded()
                return
            }
        }
        // This is reached only when every qualifying unit returned false.
        listener.onAdLoadFail(IKAdError(IKSdkErrorCode.LOAD_ADS_ERROR))
    }
}
