// Stand-in for BidMachine's analytics task (io.bidmachine.analytics.utils.ThrowableRunnable): only the member the program calls.
package io.bidmachine.analytics.utils

fun interface ThrowableRunnable {
    @Throws(Throwable::class)
    fun run()
}
