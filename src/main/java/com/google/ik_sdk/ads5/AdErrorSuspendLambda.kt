package com.google.ik_sdk.ads5

import adstate.AdShowState
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block holding a name and an ad error. When run, it only dereferences the holder.
 */
internal class AdErrorSuspendLambda(
    private val holder: AdShowState?,
    private val name: String,
    private val error: IKAdError
) : suspend (CoroutineScope) -> Unit {
    // The holder is required here; without one this block throws.
    override suspend fun invoke(scope: CoroutineScope) {
        holder!!
    }

}
