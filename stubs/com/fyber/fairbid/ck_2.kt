// Stand-in for a FairBid internal (com.fyber.fairbid.ck_2): a deferred step the SDK posts; running it runs the step it was built with.
package com.fyber.fairbid

class ck_2(private val step: Runnable? = null) {
    companion object {
        @JvmStatic
        fun a(task: ck_2) {
            task.step?.run()
        }
    }
}
