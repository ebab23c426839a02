/*
 * Reacts only to the destruction of the lifecycle it watches. It is added by
 * AdLifecycleRegistration, which passes in that same lifecycle so that onDestroy can detach the
 * observer itself.
 */
package com.google.ik_sdk.ads5

import adstate.AdShowState
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

internal class AdLifecycleObserver(
    private val holder: AdShowState?,
    private val lifecycle: Lifecycle
) : DefaultLifecycleObserver {
    /**
     * The other lifecycle events are deliberately no-ops.
     */
    override fun onCreate(owner: LifecycleOwner) = Unit
    override fun onStart(owner: LifecycleOwner) = Unit
    override fun onResume(owner: LifecycleOwner) = Unit
    override fun onPause(owner: LifecycleOwner) = Unit
    override fun onStop(owner: LifecycleOwner) = Unit
    override fun onDestroy(owner: LifecycleOwner) {
        // Removal is wrapped so that a failure here does not stop the holder steps below from
        // running.
        runCatching {
            lifecycle.removeObserver(this)
        }
        // The holder is required here; without one onDestroy throws.
        runCatching {
            holder!!
        }
        holder!!
    }
}
