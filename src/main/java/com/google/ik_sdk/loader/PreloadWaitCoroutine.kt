/*
 * Runs the adapter preload chain on the default dispatcher while the current ad loads alongside
 * it. It then reports one result: success if either path succeeded, otherwise a no-ad-from-server
 * failure.
 */
package com.google.ik_sdk.loader

import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.preloadWait(
    preloader: JobUtils,
    scope: CoroutineScope,
    callback: AdLoadListener,
    iterator: Iterator<IKAdapterDto>
) {
    val preloadResult = async(Dispatchers.Default) {
        preloadAd(iterator, preloader, scope)
    }
    val listener = CompletableDeferred<Boolean>()
    preloader.loadCurrentAd(scope, LoadResultCallback(listener))
    // The preload result is awaited first, so a current-ad success is reported no earlier than the
    // end of the preload chain.
    if (preloadResult.await()) {
        callback.onAdLoaded()
        return
    }
    if (listener.await()) {
        callback.onAdLoaded()
        return
    }
    // This is reached only when both the preload chain and the current-ad load yielded false.
    callback.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
}
