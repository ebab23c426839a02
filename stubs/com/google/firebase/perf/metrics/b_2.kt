// Stand-in for a shrunk Firebase Performance internal (com.google.firebase.perf.metrics.b_2) that the app posts to a
// handler to tell an ad listener that showing failed (tags 1 to 3, with the error) or that the ad showed (tag 4).
// The listeners are the app's own classes, so the call is made by name.
package com.google.firebase.perf.metrics

class b_2(private val tag: Int, private val first: Any?, private val second: Any?) : Runnable {
    override fun run() {
        when (tag) {
            1 -> call(first, "onAdShowFail", second)
            2, 3 -> call(first, "onAdsShowFail", second)
            else -> call(second, "onAdsShowed", null)
        }
    }

    private fun call(target: Any?, name: String, argument: Any?) {
        target ?: return
        val method = target.javaClass.methods.first { it.name == name && it.parameterCount == (if (argument == null) 0 else 1) }
        if (argument == null) method.invoke(target) else method.invoke(target, argument)
    }
}
