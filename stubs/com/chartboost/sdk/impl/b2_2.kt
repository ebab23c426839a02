// Stand-in for a Chartboost internal (com.chartboost.sdk.impl.b2_2): passes a task's result to its callback.
package com.chartboost.sdk.impl

object b2_2 {
    @JvmStatic
    fun a(callback: (Any?) -> Unit, result: Any?) {
        callback(result)
    }
}
