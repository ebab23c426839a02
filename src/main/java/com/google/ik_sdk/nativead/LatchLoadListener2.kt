/*
 * Works the same way as CountDownLoadListener: each callback counts the latch down, and onAdLoaded
 * sets the shared flag before any waiter is released.
 */
package com.google.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.google.ik_sdk.listener.AdLoadListener
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

class LatchLoadListener2(
    private val loaded: AtomicBoolean,
    private val latch: CountDownLatch
) : AdLoadListener {
    override fun onAdLoaded() { loaded.set(true); latch.countDown() }
    override fun onAdLoadFail(error: IKAdError) { latch.countDown() }
}
