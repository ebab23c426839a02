/*
 * Returns the fixed text "cmp  recheck onFail" each time; LoadAdWorker.logFormError passes it to
 * runTaggedOn.
 */
package com.google.ik_sdk.ads

object CmpRecheckLog : Function0<Any> {
    override fun invoke(): Any {
        val logMessage = "cmp  recheck onFail"
        return logMessage
    }
}
