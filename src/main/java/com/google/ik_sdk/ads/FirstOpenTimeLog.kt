/*
 * Returns the fixed text "FirstOpenApp time First Ads startTime" each time it is invoked.
 */
package com.google.ik_sdk.ads

object FirstOpenTimeLog : Function0<Any> {
    override fun invoke(): Any {
        val logMessage = "FirstOpenApp time First Ads " + "startTime"
        return logMessage
    }
}
