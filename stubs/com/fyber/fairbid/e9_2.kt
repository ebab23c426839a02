// Stand-in for a FairBid internal (com.fyber.fairbid.e9_2): a deferred step the SDK posts; running it runs the step it was built with.
package com.fyber.fairbid

class e9_2(private val step: Runnable? = null) {
    companion object {
        @JvmStatic
        fun b(task: e9_2) {
            task.step?.run()
        }
    }
}
