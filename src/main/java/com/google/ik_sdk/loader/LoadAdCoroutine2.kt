/*
 * Coroutine block that logs and starts the loader's loadAd for one adapter, passing a
 * CleanClaimedContinuation built from the loader and the shared listener holder.
 */
package com.google.ik_sdk.loader

import android.content.Context
import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

internal class LoadAdCoroutine2(
    private val context: Context,
    private val dto: IKAdapterDto,
    private val loader: AdLoader2,
    private val ref: Ref.ObjectRef<AdLoadListener?>,
    private val scope: CoroutineScope,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        loader.logMessage("loadAd run")
        // Uses the scope given at construction, not the scope this block is invoked with.
        loader.loadAd(scope, context, dto, CleanClaimedContinuation(loader, ref))
    }
}
