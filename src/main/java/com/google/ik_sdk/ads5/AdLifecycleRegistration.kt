/*
 * A suspend block that, when run in a coroutine, attaches a new AdLifecycleObserver to the given
 * lifecycle. It hands the observer the same lifecycle and holder so it can detach itself on
 * destroy.
 */
package com.google.ik_sdk.ads5

import adstate.AdShowState
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope

internal class AdLifecycleRegistration(
    private val lifecycle: Lifecycle,
    private val holder: AdShowState?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lifecycle.addObserver(
            AdLifecycleObserver(
                holder = holder,
                lifecycle = lifecycle
            )
        )
    }
}
