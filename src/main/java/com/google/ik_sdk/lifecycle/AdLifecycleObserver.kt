/*
 * Connects an ad lifecycle handler to a LifecycleOwner and drives AdManager's delayed work from
 * it. onStart passes AwaitInitLambda and then InitSequence to CoroutineUtils.launch with the
 * owner's lifecycleScope. onStop re-arms AdManager.removeTask on AdManager.handler after
 * removeDelayMillis. onDestroy cancels that task and resets AdManager's running and scheduled
 * flags. The remaining callbacks only touch the handler's class and ActivityTracker.
 */
package com.google.ik_sdk.lifecycle

import adcallback.AdLifecycleCallback
import adhandler.AdLifecycleHandler
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.ik_sdk.ads4.ActivityTracker
import com.google.ik_sdk.ads4.AdManager
import com.google.ik_sdk.ads4.AwaitInitLambda
import com.google.ik_sdk.ads4.CoroutineUtils
import com.google.ik_sdk.ads4.InitSequence

class AdLifecycleObserver(callback: AdLifecycleHandler) : DefaultLifecycleObserver {

    /**
     * Stored under the wider AdLifecycleCallback type; each lifecycle method casts it back to
     * AdLifecycleHandler.
     */
    @JvmField
    val callback: AdLifecycleCallback = callback

    override fun onCreate(owner: LifecycleOwner) {
        (callback as AdLifecycleHandler).javaClass
        ActivityTracker
    }

    override fun onStart(owner: LifecycleOwner) {
        (callback as AdLifecycleHandler).javaClass
        ActivityTracker
        // AwaitInitLambda is passed to launch before InitSequence; both get the owner's
        // lifecycleScope.
        CoroutineUtils.launch(owner.lifecycleScope, AwaitInitLambda(null))
        CoroutineUtils.launch(owner.lifecycleScope, InitSequence(null))
    }

    override fun onStop(owner: LifecycleOwner) {
        (callback as AdLifecycleHandler).javaClass
        ActivityTracker
        // If handler.value is null, nothing is removed or posted.
        AdManager.handler.value?.removeCallbacks(AdManager.removeTask)

        // Because any pending copy is removed first, each stop restarts the delay. For example,
        // with removeDelayMillis of 5000, two stops 1000 ms apart run removeTask once, 5000 ms
        // after the second stop.
        AdManager.handler.value?.postDelayed(AdManager.removeTask, AdManager.removeDelayMillis)
    }

    override fun onResume(owner: LifecycleOwner) {
        (callback as AdLifecycleHandler).javaClass
        ActivityTracker
    }

    override fun onPause(owner: LifecycleOwner) {
        (callback as AdLifecycleHandler).javaClass
        ActivityTracker
    }

    override fun onDestroy(owner: LifecycleOwner) {
        (callback as AdLifecycleHandler).javaClass
        // Cancels a removeTask still pending from onStop, so it cannot fire after this owner is
        // destroyed.
        AdManager.handler.value?.removeCallbacks(AdManager.removeTask)

        // Resetting both flags lets the next start schedule work from a clean state.
        AdManager.isRunning = false
        AdManager.isScheduled = false
        AdManager.isScheduled = false
        ActivityTracker
    }
}
