// Stand-in for a FairBid internal (com.fyber.fairbid.mediation.adapter.AdapterPool): a deferred step the SDK posts; running it runs the step it was built with.
package com.fyber.fairbid.mediation.adapter

class AdapterPool(private val step: Runnable? = null) {
    companion object {
        @JvmStatic
        fun c(task: AdapterPool) {
            task.step?.run()
        }
    }
}
