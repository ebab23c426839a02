/*
 * Starts one ad request on the cache after marking it as loading, and wraps the caller's listener
 * reference so that LoadOnceCallback reports the result.
 */
package com.google.ik_sdk.loader

import android.content.Context
import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal suspend fun loadAd(
    cache: AdLoader2,
    scope: CoroutineScope,
    context: Context,
    adapter: IKAdapterDto,
    resultRef: Ref.ObjectRef<AdLoadListener?>
) {
    // The flag is set before the request, so it is already on even if the callback fires before
    // requestAd returns.
    cache.setLoading(true)
    cache.logMessage("loadAd run")
    cache.requestAd(scope, context, adapter, LoadOnceCallback(cache, resultRef))
}
