package com.google.ik_sdk.load

import ads.interstitial.InterstitialAdManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.CoroutineScope

/**
 * Started by InterstitialAdManager.observeLifecycle on the owner's lifecycle scope: when the owner
 * is destroyed, the manager drops its loaded ads and listeners.
 */
class t1_2(
    private val lifecycle: Lifecycle,
    private val manager: InterstitialAdManager,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) manager.clear()
        })
    }
}
