/*
 * Coroutine block that loads a backup ad unless the loader already holds enough cached ads. It
 * first runs EnoughCachedAdsCheck on the default dispatcher with a per-type limit and the unit's
 * cache size; if that passes, the held listener gets a READY_CURRENT_AD failure and is dropped.
 * Otherwise it marks the loader as loading and starts loadCoreAd with a BackupAdLoadListener,
 * which later reports the result and clears the loading state.
 */
package com.google.ik_sdk.loader

import android.content.Context
import com.google.ik_sdk.listener.AdLoadCallbackListener
import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal class LoadBackupAdCoroutine(
    private val loader: AdLoader2,
    private val adUnit: IKAdUnitDto,
    private val listenerRef: Ref.ObjectRef<AdLoadListener?>,
    private val scope: CoroutineScope,
    private val context: Context,
    private val placement: String,
    private val priority: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Open ads use 4, every other ad type uses 8
        val typeLimit: Int = if (loader.adType == "open") 4 else 8
        // A unit without a cache size is checked with 0, so an open ad gives a check with limit 4
        // and size 0.
        val cacheSize: Int = adUnit.cacheSize ?: 0
        val hasEnoughAds: Boolean =
            withContext(Dispatchers.Default) { EnoughCachedAdsCheck(loader, typeLimit, cacheSize).check() }
        if (hasEnoughAds) {
            listenerRef.element?.onAdLoadFail(IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            // The early return never sets loading, so nothing here needs clearing.
            listenerRef.element = null
            loader.logMessage("loadBackupAd: exist AD")
            return
        }
        loader.setLoading(true)
        loader.logMessage("loadBackupAd start")
        val callback: AdLoadCallbackListener =
            BackupAdLoadListener(loader, listenerRef, scope)
        loader.loadCoreAd(
            scope,
            context,
            adUnit,
            placement,
            "",
            priority,
            null,
            false,
            callback
        )
    }
}
