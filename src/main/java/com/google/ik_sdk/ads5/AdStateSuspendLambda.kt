package com.google.ik_sdk.ads5

import adstate.AdShowState
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block holding a name. When run, it only dereferences the holder.
 */
internal class AdStateSuspendLambda(
    private val holder: AdShowState?,
    private val name: String
) : suspend (CoroutineScope) -> Unit {
    // The holder is required here; without one this block throws.
    override suspend fun invoke(scope: CoroutineScope) {
        holder!!
    }

}
