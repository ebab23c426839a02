// Stand-in for an InMobi internal (com.inmobi.media.K0): passes a task's result to its callback.
package com.inmobi.media

object K0 {
    @JvmStatic
    fun a(callback: (Any?) -> Unit, result: Any?) {
        callback(result)
    }
}
