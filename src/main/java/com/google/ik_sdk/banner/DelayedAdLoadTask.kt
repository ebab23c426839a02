package com.google.ik_sdk.banner

import com.google.ik_sdk.callback.AdLoadListener
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedAdLoadTask(
    private val loader: FairBidRewardedAdapter,
    private val scope: CoroutineScope,
    private val adDto: IKAdapterDto,
    private val callback: AdLoadListener
) {
    /**
     * Waits 2000 ms, then 1200 ms more when InterstitialLoader is not ready (3200 ms total); the
     * load runs once on either path.
     */
    suspend fun execute() {
        delay(2000)
        if (InterstitialLoader.isReady) {
            loader.loadAd(scope, adDto, callback)
            return
        } else {
            delay(1200)
        }
        loader.loadAd(scope, adDto, callback)
    }
}
