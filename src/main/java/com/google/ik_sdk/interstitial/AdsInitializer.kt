/*
 * Guards start-up with an atomic flag: after a successful init the listener gets onSuccess at once
 * and the flag is cleared; otherwise the state becomes INITIALIZING and a starter is built for the
 * app id.
 */
package com.google.ik_sdk.interstitial

import android.app.Activity
import com.fyber.a_2
import com.google.ik_sdk.params.InitState
import com.google.ik_sdk.listener.AdResultListener
import java.util.concurrent.atomic.AtomicBoolean

object AdsInitializer {
    private val initializing = java.util.concurrent.atomic.AtomicBoolean(false)
    private var initState = InitState.NOT_INITIALIZED

    fun initialize(activity: Activity, appId: String, listener: AdResultListener) {
        // A call made while the flag is held returns silently, with no callback.
        if (!initializing.compareAndSet(false, true)) return
         if (initState != InitState.INITIALIZED_SUCCESS) {
             initState = InitState.INITIALIZING
             val starter = a_2.k(appId)
             starter.M(DialogShowListener(listener))
             starter.K(activity)
        } else {
            listener.onSuccess()
            initializing.set(false)
        }
    }
}
