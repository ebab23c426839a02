// Stand-in for FairBid's test-suite event bus (com.fyber.fairbid.sdk.testsuite.bus.EventBus): delivers posted messages to its listeners.
package com.fyber.fairbid.sdk.testsuite.bus

import android.os.Message

object EventBus {
    fun interface Listener {
        fun onEvent(what: Int, payload: Any?)
    }

    private val listeners = mutableListOf<Listener>()

    @JvmStatic
    fun registerListener(listener: Listener) {
        synchronized(listeners) { listeners.add(listener) }
    }

    @JvmStatic
    fun unregisterListener(listener: Listener) {
        synchronized(listeners) { listeners.remove(listener) }
    }

    /** Handler callback: hands the message to every listener; consumed when someone listened. */
    @JvmStatic
    fun a(msg: Message): Boolean {
        val now = synchronized(listeners) { listeners.toList() }
        now.forEach { it.onEvent(msg.what, msg.obj) }
        return now.isNotEmpty()
    }
}
