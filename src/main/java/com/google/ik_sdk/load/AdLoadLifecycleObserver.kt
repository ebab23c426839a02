/*
 * Tears down an interstitial ad manager when its lifecycle owner is destroyed: it unregisters
 * itself, cancels the manager's job and clears the manager.
 */
package com.google.ik_sdk.load

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.cancel
import ads.interstitial.InterstitialAdManager

internal class AdLoadLifecycleObserver(
    private val holder: InterstitialAdManager,
    private val lifecycle: Lifecycle
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        // Both steps are wrapped in runCatching, so a failure in either one cannot stop clear()
        // from running.
        runCatching { lifecycle.removeObserver(this) }
        runCatching { holder.job?.cancel() }
        holder.clear()
    }
}
