// Stand-in for BidMachine's analytics requests (io.bidmachine.analytics.tracker.network.a_2, b_2, c_2, e_2): nothing is sent, so each request reports failure.
package io.bidmachine.analytics.tracker.network

import android.os.Handler
import android.os.Looper

/** A request with its success and failure listeners. */
abstract class a_2 {
    protected var successListener: c_2? = null
    protected var failureListener: b_2? = null

    fun a(listener: c_2?): a_2 = apply { successListener = listener }

    fun a(listener: b_2?): a_2 = apply { failureListener = listener }

    /** Starts the request: there is no network here, so it fails. */
    fun f() {
        Handler(Looper.getMainLooper()).post { failureListener?.b(this) }
    }
}

/** Failure listener. */
interface b_2 {
    fun b(request: a_2)
}

/** Success listener. */
interface c_2 {
    fun a(request: a_2)
}

/** A request that sends one batch of stored events to the url. */
class e_2(val url: String?, private val batch: List<*>) : a_2() {
    fun h(): List<*> = batch
}
