/*
 * Holds the state of a countdown that TimerHandler ticks on the main looper: by default a 5000 ms
 * delay counted in 2000 ms steps, plus a running flag. Ticks advance only while the flag is false,
 * so stop() clears it and posts the first tick.
 */
package com.dortalor.sdk.ads

import android.os.Looper

abstract class CountdownTimer {
    var elapsedMillis: Long = 0
    var initialized: Boolean = false
    var intervalMillis: Long = 0
    internal var isRunning: Boolean = false
    var delayMillis: Long = 0
    var handler: TimerHandler? = null

    init {
        init()
    }

    fun init() {
        if (!initialized) {
            delayMillis = 5000L
        }

        if (!initialized) {
            intervalMillis = 2000L
        }

        handler = TimerHandler(this, Looper.getMainLooper())
    }

    @Synchronized
    fun isRunning(): Boolean {
        return isRunning
    }

    @Synchronized
    fun start() {
        setRunning(true)
    }

    @Synchronized
    fun stop() {
        setRunning(false)
        // Removing pending tick messages before posting a new one keeps a single tick chain alive.
        handler!!.removeMessages(1)
        handler!!.sendMessage(handler!!.obtainMessage(1))
    }

    @Synchronized
    fun setRunning(running: Boolean) {
        this.isRunning = running
    }
}
