/*
 * Turns load callbacks into a blocking result: either callback writes success or failure to
 * result, then counts down latch.
 */
package com.google.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.google.ik_sdk.listener.AdLoadListener
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

class LatchLoadListener(
    val result: AtomicBoolean,
    val latch: CountDownLatch
) : AdLoadListener {
    override fun onAdLoaded() {
        // Written before countDown, so a released waiter sees it.
        result.set(true)
        latch.countDown()
    }

    override fun onAdLoadFail(error: IKAdError) {
        result.set(false)
        latch.countDown()
    }
}
