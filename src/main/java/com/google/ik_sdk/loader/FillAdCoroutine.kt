package com.google.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import kotlinx.coroutines.CoroutineScope

/** Keeps [ad] among [loader]'s loaded ads, then tells [onDone] (if any). */
class FillAdCoroutine(
    private val loader: AdLoader2,
    private val ad: IKSdkBaseLoadedAd?,
    private val onDone: (() -> Unit)?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loader.handleLoadedAd(ad)
        onDone?.invoke()
    }
}
