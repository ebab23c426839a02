/*
 * Defers a RewardIdSelector load through loadAdWithoutWaiting by 2 or 3 seconds, depending on
 * AppLovinHelper.initialized.
 */
package com.google.ik_sdk.ads7

import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Gives the AppLovin SDK time to finish initializing before loading
internal suspend fun delayedShow(
    adLoader: RewardIdSelector,
    coroutineScope: CoroutineScope,
    adapterDto: IKAdapterDto,
    adLoadListener: AdLoadListener
) {
    delay(2000L)
    if (AppLovinHelper.initialized) {
        RewardIdSelector.loadAdWithoutWaiting(adLoader, coroutineScope, adapterDto, adLoadListener)
    } else {
        // The load runs after 3 seconds even if initialization has still not finished; there is no
        // further check or retry.
        delay(1000L)
        RewardIdSelector.loadAdWithoutWaiting(adLoader, coroutineScope, adapterDto, adLoadListener)
    }
}
