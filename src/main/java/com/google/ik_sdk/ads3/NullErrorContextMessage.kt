/*
 * Builds a log line reporting a null context for a given screen.
 */
package com.google.ik_sdk.ads3

class NullErrorContextMessage(private val screenName: String) : () -> String {

    override fun invoke(): String = "${"screen="}${screenName} error context null"
}
