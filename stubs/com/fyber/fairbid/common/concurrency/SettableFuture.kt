// Stand-in for FairBid's settable future (com.fyber.fairbid.common.concurrency.SettableFuture): holds one result or error and calls its listeners once set.
package com.fyber.fairbid.common.concurrency

class SettableFuture<V> {
    fun interface Listener<V> {
        fun onComplete(result: V?, error: Throwable?)
    }

    private val listeners = mutableListOf<Listener<V>>()
    private var done = false
    private var result: V? = null
    private var error: Throwable? = null

    fun addListener(listener: Listener<V>) {
        val now = synchronized(this) { if (done) true else { listeners.add(listener); false } }
        if (now) listener.onComplete(result, error)
    }

    fun set(value: V?): Boolean = complete(value, null)

    fun setException(e: Throwable): Boolean = complete(null, e)

    fun isDone(): Boolean = synchronized(this) { done }

    fun get(): V? = synchronized(this) { result }

    private fun complete(value: V?, e: Throwable?): Boolean {
        val toCall = synchronized(this) {
            if (done) return false
            done = true
            result = value
            error = e
            listeners.toList().also { listeners.clear() }
        }
        toCall.forEach { it.onComplete(value, e) }
        return true
    }
}
