/*
 * Reacts to the lifecycle of the owner it is registered on by logging events and managing the
 * shared BackgroundTimer singleton. When the owner stops, a timeout runnable is posted after a
 * delay. When it is destroyed, that runnable is removed and the timer flags are cleared. On start,
 * two coroutines are launched in the owner's lifecycleScope to notify the SDK state and refresh
 * its foreground status.
 */
package com.dortalor.android.sdk.listener

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.google.ik_sdk.core.BackgroundTimer
import com.google.ik_sdk.core.SdkLifecycleState
import com.google.ik_sdk.core.SdkLogger
import com.google.ik_sdk.core.SdkScopeLauncher

import callback.LifecycleDelegate

class SDKLifecycleObserver(@JvmField val delegate: LifecycleDelegate) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        SdkLogger.log("sdkLifecycle") { "onCreate" }
        val state = SdkLifecycleState
    }

    override fun onResume(owner: LifecycleOwner) {
        SdkLogger.log("sdkLifecycle") { "onResume" }
        val state = SdkLifecycleState
    }

    override fun onPause(owner: LifecycleOwner) {
        val state = SdkLifecycleState
    }

    override fun onDestroy(owner: LifecycleOwner) {
        SdkLogger.log("sdkLifecycle") { "onDestroy" }
        // Removes any timeout still pending from onStop so it cannot fire after the owner is gone,
        // before the flags are reset.
        BackgroundTimer.handler?.removeCallbacks(BackgroundTimer.timeoutRunnable)
        BackgroundTimer.isScheduled = false
        BackgroundTimer.isTimedOut = false
        BackgroundTimer.isTimedOut = false
        val state = SdkLifecycleState
    }

    override fun onStart(owner: LifecycleOwner) {
        SdkLogger.log("sdkLifecycle") { "onStart" }
        val state = SdkLifecycleState
        // Each block is passed the owner's lifecycleScope, which Android cancels when the owner is
        // destroyed.
        SdkScopeLauncher.launch(owner.lifecycleScope) {
            SdkLifecycleState.notifyStarted()
        }
        SdkScopeLauncher.launch(owner.lifecycleScope) {
            SdkLifecycleState.refreshForeground()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        SdkLogger.log("sdkLifecycle") { "onStop" }
        val state = SdkLifecycleState
        // Restart the background timeout from now on.
        BackgroundTimer.handler?.removeCallbacks(BackgroundTimer.timeoutRunnable)
        // With a null handler nothing is posted; if timeoutMillis were 30000, the runnable would
        // run 30 s after the stop unless it is removed before then.
        BackgroundTimer.handler?.postDelayed(BackgroundTimer.timeoutRunnable, BackgroundTimer.timeoutMillis)
    }

}
