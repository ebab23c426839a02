// Stand-in for a FairBid internal (com.fyber.fairbid.ec_2): a deferred step the SDK posts; running it runs the step it was built with.
package com.fyber.fairbid

class ec_2(private val step: Runnable? = null) {
    companion object {
        @JvmStatic
        fun a(task: ec_2) {
            task.step?.run()
        }
    }
}
