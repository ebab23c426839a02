package tasks

import notifier.DelayedNotifier

/** A posted step picked by [kind]; 22: a DelayedNotifier's delay has passed, so it delivers [argument]. */
class SwitchRunnable(private val kind: Int, private val owner: Any?, private val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            22 -> DelayedNotifier.deliver(owner as DelayedNotifier, argument)
            else -> throw IllegalArgumentException("unknown step $kind for $owner")
        }
    }
}
