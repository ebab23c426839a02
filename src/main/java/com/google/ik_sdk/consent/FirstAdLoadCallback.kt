/*
 * Turns one adapter's load callbacks into the resumption of a suspended coroutine. Each outcome is
 * logged, counted in the matching shared atomic counter, and then resumes the continuation so the
 * waiting task in loadFirstAdsCoroutine2 can finish.
 */
package com.google.ik_sdk.consent

import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class FirstAdLoadCallback(
    private val successCount: AtomicInteger,
    private val continuation: CancellableContinuation<Unit>,
    private val adapterDto: IKAdapterDto,
    private val failCount: AtomicInteger,
) : AdLoadListener {
    override fun onAdLoadFail(error: IKAdError) {
        DigitalCompassHelper.log("loadFirstAds", LoadFirstAdInnerLoadFailProcessLog(adapterDto, error))
        failCount.incrementAndGet()
        // A continuation can be resumed only once, so a repeated callback would throw; the
        // isActive check drops it and also skips a cancelled continuation.
        if (continuation.isActive) {
            continuation.resume(Unit)
        }
    }

    override fun onAdLoaded() {
        DigitalCompassHelper.log("loadFirstAds", LoadFirstAdInnerLoadedProcessLog(adapterDto))
        successCount.incrementAndGet()
        if (continuation.isActive) {
            continuation.resume(Unit)
        }
    }
}
