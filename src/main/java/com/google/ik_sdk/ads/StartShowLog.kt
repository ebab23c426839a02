/*
 * Supplies a fixed log message marking the start of an ad show.
 */
package com.google.ik_sdk.ads

object StartShowLog : Function0<String> {
    override fun invoke(): String {
        return "start show";
    }
}
