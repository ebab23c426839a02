// Stand-in for FairBid's display lifecycle types (com.fyber.fairbid.common.lifecycle.EventStream, DisplayResult, AdDisplay, OnScreenAdTracker).
package com.fyber.fairbid.common.lifecycle

import com.fyber.fairbid.common.concurrency.SettableFuture
import com.fyber.fairbid.vj_2

/** Delivers each sent event to the listeners added so far. */
class EventStream<E> {
    fun interface EventListener<E> {
        fun onEvent(event: E)
    }

    private val listeners = mutableListOf<EventListener<E>>()

    fun addListener(listener: EventListener<E>) {
        synchronized(listeners) { listeners.add(listener) }
    }

    fun sendEvent(event: E) {
        synchronized(listeners) { listeners.toList() }.forEach { it.onEvent(event) }
    }
}

class DisplayResult(val success: Boolean, val errorMessage: String? = null)

/** What one shown ad reports: whether it displayed, was clicked and closed. */
class AdDisplay {
    val displayEventStream = EventStream<DisplayResult>()
    val clickEventStream = EventStream<Boolean>()
    val closeListener = SettableFuture<Boolean>()
    val adDisplayedListener = SettableFuture<Boolean>()

    companion object {
        /** Hands a finished string result on to the future. */
        @JvmStatic
        fun a(future: SettableFuture<Any?>, value: String?, error: Throwable?) {
            if (error != null) future.setException(error) else future.set(value)
        }

        /** Hands a finished flag on to the future. */
        @JvmStatic
        fun a(future: SettableFuture<Any?>, value: Boolean?, error: Throwable?) {
            if (error != null) future.setException(error) else future.set(value)
        }
    }
}

/** Keeps the last display state that each shown ad reported. */
class OnScreenAdTracker {
    val displayed = HashMap<vj_2?, DisplayResult?>()
    val clicked = HashSet<vj_2?>()
    val closed = HashSet<vj_2?>()

    companion object {
        @JvmStatic
        fun a(adDisplay: AdDisplay?, tracker: OnScreenAdTracker, session: vj_2?, result: DisplayResult?) {
            synchronized(tracker) { tracker.displayed[session] = result }
        }

        /** A finished click report. */
        @JvmStatic
        fun a(session: vj_2?, tracker: OnScreenAdTracker, value: String?, error: Throwable?) {
            if (error == null) synchronized(tracker) { tracker.clicked.add(session) }
        }

        /** A finished close report. */
        @JvmStatic
        fun a(session: vj_2?, tracker: OnScreenAdTracker, value: Boolean?, error: Throwable?) {
            if (error == null && value == true) synchronized(tracker) { tracker.closed.add(session) }
        }

        /** A finished click report given as a flag. */
        @JvmStatic
        fun b(session: vj_2?, tracker: OnScreenAdTracker, value: Boolean?, error: Throwable?) {
            if (error == null && value == true) synchronized(tracker) { tracker.clicked.add(session) }
        }
    }
}
