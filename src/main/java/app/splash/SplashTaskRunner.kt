/*
 * Runs one of three jobs on a handler or executor thread, chosen by an integer kind fixed at
 * construction. Kind 0 records a timed event on a request's event log and closes that log. Kind 1
 * animates the next splash message into view and reposts itself, and any other kind drives a
 * PreparableTask through its states.
 */
package app.splash

import android.os.Handler
import com.ralvetix.gpscameranewproject.activities.SplashActivity
import tasks.PreparableTask

/**
 * Runnable whose work is chosen by [kind]: 0 records an event on a request's log,
 * 1 shows the next splash message and reschedules itself, anything else prepares a [PreparableTask].
 */
class SplashTaskRunner : Runnable {
    val kind: Int
    val delayMillis: Long
    val target: Any?
    val handle: Any?

    constructor(activity: SplashActivity, handler: Handler) {
        this.kind = 1
        this.target = activity
        this.handle = handler
        this.delayMillis = 2000L
    }

    /**
     * delay doubles as the event time for kind 0 and as the repost interval for kind 1.
     */
    constructor(handle: Any?, target: Any?, delay: Long, kind: Int) {
        this.kind = kind
        this.handle = handle
        this.target = target
        this.delayMillis = delay
    }

    override fun run() {
        val kind = this.kind
        val delay = this.delayMillis
        val target = this.target
        val handle = this.handle
        when (kind) {
            0 -> {
                handle as InterAdLayoutCoroutine
                handle.mEventLog.add(delay, target as String)
                handle.mEventLog.finish(handle.toString())
            }
            1 -> {
                target as SplashActivity
                val message = target.messages[target.messageIndex]
                // The index wraps, so with three messages, showing index 2 sets the next index to
                // 0. messages must not be empty.
                target.messageIndex = (target.messageIndex + 1) % target.messages.size
                val messageView = target.binding.messageText
                // The text starts 300 px to the right and invisible, then slides in and fades in
                // over 1500 ms.
                messageView.alpha = 0.0f
                messageView.translationX = 300.0f
                messageView.text = message
                messageView.animate().translationX(0.0f).alpha(1.0f).setDuration(1500L).start()
                (handle as Handler).postDelayed(this, delay)
            }
            else -> {
                val logger = PreparableTask.LOG
                handle as PreparableTask
                logger.log(1, arrayOf<Any?>(handle.name, "Prepare was called. Executing."))
                // The state is 1 while onPrepare runs and 2 afterwards; if onPrepare throws, it
                // stays 1.
                handle.setState(1)
                handle.onPrepare()
                handle.setState(2)
            }
        }
    }
}
