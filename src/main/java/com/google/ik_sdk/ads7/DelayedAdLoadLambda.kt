/*
 * Postpones an ad load by two seconds, then calls AdLoader2.loadAdDirectly. If
 * AppLovinHelper.initialized is still false at that point, it first waits one more second.
 */
package com.google.ik_sdk.ads7

import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CoroutineScope

class DelayedAdLoadLambda(
    private val adapter: AdLoader2,
    private val scope: CoroutineScope,
    private val adDto: IKAdapterDto,
    private val listener: AdLoadListener,
) {
    suspend operator fun invoke() {
        kotlinx.coroutines.delay(2000)
        // The flag is read only once; both branches end in the same single load call.
        if (AppLovinHelper.initialized) {
            AdLoader2.loadAdDirectly(adapter, scope, adDto, listener)
        } else {
            kotlinx.coroutines.delay(1000)
            AdLoader2.loadAdDirectly(adapter, scope, adDto, listener) // always retry once
        }
    }
}
