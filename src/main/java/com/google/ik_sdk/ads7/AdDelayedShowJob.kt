package com.google.ik_sdk.ads7

import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class AdDelayedShowJob(
    val loader: AppOpenMaxAdapter, val scope: CoroutineScope,
    val adapter: IKAdapterDto, val callback: AdLoadListener
) {
    /**
     * Loads after 2 s, or 3 s if the flag is false. The flag is checked only once.
     */
    suspend fun run() {
        delay(2000L)
        // Give the mediation SDK one more second if it has not finished initializing.
        if (!AppLovinHelper.initialized) {
            delay(1000L)
        }
        loader.superLoadAd(scope, adapter, callback)
    }
}
