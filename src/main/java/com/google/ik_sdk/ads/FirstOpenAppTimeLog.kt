/*
 * Builds a first-open timing message, for example label "load" with 1500 gives "FirstOpenApp time
 * load = 1500".
 */
package com.google.ik_sdk.ads

class FirstOpenAppTimeLog(private val label: String, private val elapsedMillis: Long) : () -> String {
    override fun invoke(): String = "FirstOpenApp time $label = $elapsedMillis"
}
