/*
 * Drives a CountdownTimer with what=1 messages on its looper while the timer is not running,
 * reporting the time left on each tick. Once the time runs out, it calls the loader's loadAd with
 * isRecall set.
 */
package com.dortalor.sdk.ads

import com.dortalor.sdk.ads.AdLogger.logDebug
import android.os.Handler
import android.os.Looper
import android.os.Message

class TimerHandler(
    private val timer: CountdownTimer,
    looper: Looper
) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)

        if (msg.what == 1 && !timer.isRunning) {
            // With a 5000 ms delay and a 2000 ms interval, the ticks report 5000, 3000 and 1000 ms
            // left. Elapsed time then reaches 6000, which exceeds the delay, so the reload branch
            // runs.
            if (timer.elapsedMillis <= timer.delayMillis) {
                val millisLeft = timer.delayMillis - timer.elapsedMillis
                val reloadLoaderTime = millisLeft
                (timer as InterstitialRefreshTimer).onTick(reloadLoaderTime)

                timer.elapsedMillis += timer.intervalMillis
                sendMessageDelayed(timer.handler!!.obtainMessage(1), timer.intervalMillis)
            } else {
                timer.initialized = false
                timer.handler!!.removeMessages(1)

                val loader = (timer as InterstitialRefreshTimer).loader
                logDebug("reload")
                loader.isRecall = true
                loader.loadAd()
            }
        }
    }
}
