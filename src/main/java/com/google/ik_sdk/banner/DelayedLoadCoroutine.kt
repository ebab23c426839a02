/*
 * Waits two seconds, then calls AdapterLoader.load with the stored host, scope, dto and callback;
 * if InterstitialLoader.initialized is still false by then, it waits another 1.2 seconds first.
 */
package com.google.ik_sdk.banner

import com.google.ik_sdk.runtime.AdLoadListener
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedLoadCoroutine(
    private val adapterHost: AdapterLoader,
    private val scope: CoroutineScope,
    private val dto: IKAdapterDto,
    private val callback: AdLoadListener,
) {
    suspend fun run() {
        delay(2000)
        if (InterstitialLoader.initialized) {
            AdapterLoader.load(adapterHost, scope, dto, callback)
            return
        } else {
            delay(1200)
        }
        // Runs after the extra wait whether or not initialization has finished.
        AdapterLoader.load(adapterHost, scope, dto, callback)
    }
}
