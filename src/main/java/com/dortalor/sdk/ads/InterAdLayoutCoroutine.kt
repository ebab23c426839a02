/*
 * When run, this function hands its stored ad response to the load callback's onAdLoaded,
 * deferring delivery until invoked.
 */
package com.dortalor.sdk.ads

import com.dortalor.android.sdk.ads.data.sources.remote.model.DortaLorAdResponse
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdLoadCallback

internal class InterAdLayoutCoroutine(
    private val callback: DortaLorAdLoadCallback,
    private val response: DortaLorAdResponse
) : () -> Unit {
    override fun invoke() {
        callback.onAdLoaded(response)
    }

}
