/*
 * Turns an AdLoadListener result into a Boolean for a suspended coroutine.
 */
package com.dortalor.sdk.ads

import com.dortalor.android.sdk.ads.model.DortaLorAdError
import kotlin.coroutines.Continuation

class LoadResultListener(
    private val manager: FullScreenAdManager,
    private val continuation: Continuation<Boolean>
) : AdLoadListener {
    override fun onAdLoaded() {
        ContinuationUtils.resumeSafely(true, continuation)
    }

    override fun onAdFailedToLoad(error: DortaLorAdError) {
        // Saved before resuming so the resumed code can report it. loadAndDeliver does this
        // through manager.lastError.
        manager.lastError = error
        ContinuationUtils.resumeSafely(false, continuation)
    }
}
