package k

import kotlinx.coroutines.channels.Channel

/** A queue of pending elements with room for [capacity] of them; [f] is its channel, closed when the owner ends. */
class g_2(capacity: Int) {
    @JvmField
    val f: Any = Channel<Any?>(capacity)
}
