/*
 * Per-adapter listener used by loadFirstAds: it logs its adapter's outcome, bumps the shared
 * success or fail counter, then resumes the coroutine suspended for that adapter so its async
 * child can finish.
 */
package com.google.ik_sdk.load

import com.google.ik_sdk.callback.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class FirstLoadCallback(
    private val successCount: AtomicInteger,
    private val continuation: CancellableContinuation<Unit>,
    private val adapterDto: IKAdapterDto,
    private val failCount: AtomicInteger
) : AdLoadListener {

    override fun onAdLoaded() {
        AdManager2.instance.logDebug("loadFirstAds", LoadFirstAdLoadedLog(adapterDto = adapterDto))
        successCount.incrementAndGet()
        continueIfActive()
    }

    override fun onAdLoadFail(error: IKAdError) {
        AdManager2.instance.logDebug(
            "loadFirstAds",
            LoadFirstAdFailLog(adapterDto = adapterDto, error = error)
        )
        failCount.incrementAndGet()
        continueIfActive()
    }

    /**
     * Counters are incremented before this check, so a repeated callback still counts, but the
     * isActive check stops it from resuming an already resumed continuation, which would throw
     * IllegalStateException.
     */
    private fun continueIfActive() {
        if (continuation.isActive) {
            continuation.resume(Unit)
        }
    }
}
