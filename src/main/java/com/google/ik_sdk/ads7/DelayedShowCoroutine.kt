package com.google.ik_sdk.ads7

import com.google.ik_sdk.load.InterstitialAdapter
import com.google.ik_sdk.runtime.AdLoadListener
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Suspends for 2 s, or 3 s if the SDK is uninitialized at the check; cancelling the scope during a
 * delay skips the load.
 */
internal suspend fun InterstitialAdapter.delayedLoadAd(
    adLoader: InterstitialAdapter,
    scope: CoroutineScope,
    adapterDto: IKAdapterDto,
    callback: AdLoadListener
) {
    // Wait before loading, longer if the SDK is not initialized yet.
    delay(2000)

    if (AppLovinHelper.initialized) {
        adLoader.loadAd(scope, adapterDto, callback)
    } else {
        // Not initialized yet: wait one more second, then load regardless.
        delay(1000)
        adLoader.loadAd(scope, adapterDto, callback)
    }
}
