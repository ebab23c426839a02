// Stand-in for a FairBid internal (com.fyber.fairbid.sdk.mediation.data.AdapterStatusRepository): a deferred step the SDK posts; running it runs the step it was built with.
package com.fyber.fairbid.sdk.mediation.data

class AdapterStatusRepository(private val step: Runnable? = null) {
    companion object {
        @JvmStatic
        fun a(task: AdapterStatusRepository) {
            task.step?.run()
        }
    }
}
