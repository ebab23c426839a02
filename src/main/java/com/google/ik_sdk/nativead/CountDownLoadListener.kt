/*
 * Connects ad-load callbacks to a thread waiting on the latch. Success and failure both count the
 * latch down, and success sets the shared flag first, so a released waiter reads true.
 */
package com.google.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.google.ik_sdk.listener.AdLoadListener
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

class CountDownLoadListener(
    private val loaded: AtomicBoolean,
    private val latch: CountDownLatch
) : AdLoadListener {
    override fun onAdLoaded() { loaded.set(true); latch.countDown() }
    override fun onAdLoadFail(error: IKAdError) { latch.countDown() }
}
