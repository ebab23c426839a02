package androidx.appcompat.app

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Base of two kinds of the app's objects. A request: [b] its URL, [c] its headers. A monitor
 * (network, session): [b] what it watches with, [c] its listeners by key, added with [a] and
 * started with [d].
 */
open class n0_2 {
    @JvmField
    var b: Any?

    @JvmField
    var c: Any?

    /** A request for the URL [url] with [headers]. */
    constructor(url: Any?, headers: Any?) {
        b = url
        c = headers
    }

    /** A monitor working with [source]; it starts with no listeners. */
    constructor(source: Any?) {
        b = source
        c = ConcurrentHashMap<String, Any>()
    }

    /** Adds a monitor's listener; the returned action removes it again. */
    fun a(listener: () -> Unit): () -> Unit {
        val key = UUID.randomUUID().toString()
        @Suppress("UNCHECKED_CAST")
        val listeners = c as ConcurrentHashMap<String, Any>
        listeners[key] = listener
        return { listeners.remove(key) }
    }

    /** Starts a monitor; the base has nothing to start. */
    open fun d() {
    }
}
