// Stand-in for a Chartboost internal (com.chartboost.sdk.impl.o9_2): a deferred step the SDK posts; running it runs the step it was built with.
package com.chartboost.sdk.impl

class o9_2(private val step: Runnable? = null) {
    companion object {
        @JvmStatic
        fun a(task: o9_2) {
            task.step?.run()
        }
    }
}
