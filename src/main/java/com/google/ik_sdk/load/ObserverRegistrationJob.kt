/*
 * Attaches a new teardown observer to the lifecycle, so the ad manager is cancelled and cleared on
 * destroy; each run() adds another observer.
 */
package com.google.ik_sdk.load

import androidx.lifecycle.Lifecycle
import ads.interstitial.InterstitialAdManager

internal class ObserverRegistrationJob(
    private val lifecycle: Lifecycle,
    private val holder: InterstitialAdManager
) {
    fun run() = lifecycle.addObserver(AdLoadLifecycleObserver(holder, lifecycle))
}
