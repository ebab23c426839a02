/*
 * Bridges ad load callbacks into a suspended coroutine. Each outcome is logged. The shared counter
 * goes up on success or on a READY_CURRENT_AD failure, and the continuation is resumed at most
 * once.
 */
package com.google.ik_sdk.load

import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class AdLoadCallbackAdapter(
    private val loadedCount: AtomicInteger,
    private val continuation: CancellableContinuation<Unit>,
    private val adLabel: String,
    private val adapter: IKAdapterDto,
) : AdLoadListener {
    override fun onAdLoadFail(error: IKAdError) {
        AdManager2.log("loadAdLabel", LoadFailWithErrorLog(adLabel, adapter, error))
        // an ad that is already ready counts as loaded
        if (error.code == IKSdkErrorCode.READY_CURRENT_AD.code) {
            loadedCount.incrementAndGet()
        }
        // The isActive guard lets a second callback, or one that arrives after cancellation, pass
        // without resuming the continuation twice.
        if (continuation.isActive) {
            continuation.resume(Unit)
        }
    }

    override fun onAdLoaded() {
        AdManager2.log("loadAdLabel", AdLoadedLogMessage(adLabel, adapter))
        loadedCount.incrementAndGet()
        if (continuation.isActive) {
            continuation.resume(Unit)
        }
    }
}
