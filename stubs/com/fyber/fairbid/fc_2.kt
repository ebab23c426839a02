// Stand-in for a FairBid internal (com.fyber.fairbid.fc_2): a deferred step the SDK posts; running it runs the step it was built with.
package com.fyber.fairbid

class fc_2(private val step: Runnable? = null) {
    companion object {
        @JvmStatic
        fun a(task: fc_2) {
            task.step?.run()
        }
    }
}
