/*
 * Coroutine block that passes one loaded ad to the loader's handleLoadedAd; BackupAdLoadListener
 * launches it after a backup load succeeds.
 */
package com.google.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import kotlinx.coroutines.CoroutineScope

internal class LoadDataTask(
    private val loader: AdLoader2,
    private val loadedAd: IKSdkBaseLoadedAd,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        loader.handleLoadedAd(loadedAd)
    }
}
