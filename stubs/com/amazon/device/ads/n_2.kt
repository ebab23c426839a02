// Stand-in for Amazon APS's obfuscated int-keyed task (com.amazon.device.ads.n_2), with the two cases the app posts.
package com.amazon.device.ads

import com.google.ik_sdk.ads4.NotificationIconHelper

class n_2(private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            // NotificationIconHelper.removeTask: ends the notification-opened session.
            7 -> {
                NotificationIconHelper.isScheduled = false
                NotificationIconHelper.isRunning = false
            }
            // VideoFragment's step after setting its adapter: nothing left to do (as PicturesFragment's empty block).
            else -> Unit
        }
    }
}
