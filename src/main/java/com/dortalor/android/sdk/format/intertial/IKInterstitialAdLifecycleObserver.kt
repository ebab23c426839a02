/*
 * On destroy, stops observing the lifecycle, cancels the ad's lifecycleScope if it has one, and
 * then releases the ad.
 */
package com.dortalor.android.sdk.format.intertial

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import interstitial.IKInterstitialAd

import kotlinx.coroutines.cancel

/**
 * A [DefaultLifecycleObserver] that cleans up resources when the lifecycle owner is destroyed.
 */
class IKInterstitialAdLifecycleObserver(
    private val ad: IKInterstitialAd,
    private val lifecycle: Lifecycle
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        // Both steps before release run inside runCatching, so a failure in either one still lets
        // release run.
        runCatching {
            lifecycle.removeObserver(this)
        }
        runCatching {
            ad.lifecycleScope?.cancel()
        }
        ad.release()
    }
}
