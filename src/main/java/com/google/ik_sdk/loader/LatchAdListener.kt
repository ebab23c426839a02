/*
 * Reports one ad load into a shared success flag and a countdown latch, so a waiting caller can
 * block until the load ends and then read whether an ad is available. The flag is only ever set to
 * true here; other failures leave it unchanged.
 */
package com.google.ik_sdk.loader

import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

internal class LatchAdListener(
    private val loaded: AtomicBoolean,
    private val latch: CountDownLatch,
) : AdLoadListener {
    public override fun onAdLoadFail(error: IKAdError) {
        // An ad that is already loaded counts as a success
        if (error.code == IKSdkErrorCode.READY_CURRENT_AD.code) {
            loaded.set(true)
        }
        // Counted down on every failure so a waiter is released even when no ad loaded.
        latch.countDown()
    }

    public override fun onAdLoaded() {
        loaded.set(true)
        latch.countDown()
    }
}
