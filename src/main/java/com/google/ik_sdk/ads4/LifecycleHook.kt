/*
 * Lifecycle observer that runs one action on start and another on stop. On destroy it runs the
 * stop action again and detaches itself when the context is a LifecycleOwner.
 */
package com.google.ik_sdk.ads4

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class LifecycleHook(
    private val context: Context,
    private val onStopAction: () -> Unit,
    private val onStartAction: () -> Unit
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {}
    override fun onResume(owner: LifecycleOwner) {}
    override fun onPause(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {
        onStartAction.invoke()
    }

    override fun onStop(owner: LifecycleOwner) {
        onStopAction.invoke()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Stop usually arrives before destroy, so the stop action can run twice in a row and must
        // tolerate that.
        onStopAction.invoke()

        // Detach this observer from the context's lifecycle, if it has one
        runCatching {
            (context as? LifecycleOwner)?.lifecycle?.removeObserver(this)
        }

    }

}
