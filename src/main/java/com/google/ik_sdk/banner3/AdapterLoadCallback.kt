/*
 * Bridges an asynchronous ad load into a blocking wait: either outcome counts down the shared
 * latch, and only success sets the shared flag, so a thread awaiting the latch can then read the
 * flag.
 */
package com.google.ik_sdk.banner3

import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.loader.LoadFailMessage
import com.google.ik_sdk.callback.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

class AdapterLoadCallback(
    private val loaded: AtomicBoolean,
    private val latch: CountDownLatch
) : AdLoadListener {

    override fun onAdLoaded() {
        AdLogger.log("BannerController", PreloadLoadedMessage)
        // The flag is set before the countdown, so a waiter released by the latch sees true.
        loaded.set(true); latch.countDown()
    }

    override fun onAdLoadFail(error: IKAdError) {
        AdLogger.log("BannerController", LoadFailMessage(error))
        // Failure leaves the flag untouched, keeping whatever value the caller gave it.
        latch.countDown()
    }
}
