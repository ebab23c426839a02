/*
 * Delays a banner load: after 2 s it loads if the AppLovin SDK is initialized, otherwise it waits
 * 1 s more and loads anyway, so loading starts within 3 s.
 */
package com.google.ik_sdk.ads7

import com.google.ik_sdk.runtime.AdLoadListener
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class BannerShowDelayTask(
    private val adapter: AppLovinAdapter,
    private val scope: CoroutineScope,
    private val adapterDto: IKAdapterDto,
    private val callback: AdLoadListener
) {

    suspend fun execute() {
        delay(2 * 1000L)
        if (AppLovinHelper.initialized) {
            adapter.superLoadAd(scope, adapterDto, callback)
        } else {
            delay(1000L)
            adapter.superLoadAd(scope, adapterDto, callback)
        }
    }
}
