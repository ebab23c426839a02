// Stand-in for BidMachine's analytics event store (io.bidmachine.analytics.tracker.storage.a_2): an in-memory list.
package io.bidmachine.analytics.tracker.storage

import io.bidmachine.analytics.entity.a_2 as Entry

open class a_2 {
    private val entries = mutableListOf<Entry>()

    /** All stored events. */
    fun a(): List<Entry> = synchronized(entries) { entries.toList() }

    /** Stores one event. */
    fun a(entry: Entry): Boolean = synchronized(entries) { entries.add(entry) }

    /** Up to max events that are not being sent. */
    fun a(max: Int): List<Entry> = synchronized(entries) { entries.filter { !it.sending }.take(max) }

    /** Removes sent events. */
    fun a(sent: List<*>) {
        synchronized(entries) { entries.removeAll { it in sent } }
    }

    /** Returns unsent events to the queue. */
    fun b(failed: List<*>) {
        synchronized(entries) { entries.filter { it in failed }.forEach { it.sending = false } }
    }

    /** Marks events as being sent. */
    fun c(sending: List<*>) {
        synchronized(entries) { entries.filter { it in sending }.forEach { it.sending = true } }
    }
}
