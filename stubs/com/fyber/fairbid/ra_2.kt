// Stand-in for a FairBid internal (com.fyber.fairbid.ra_2): a deferred step the SDK posts; running it runs the step it was built with.
package com.fyber.fairbid

class ra_2(private val step: Runnable? = null) {
    companion object {
        @JvmStatic
        fun a(task: ra_2) {
            task.step?.run()
        }
    }
}
