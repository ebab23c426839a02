/*
 * Formats log text as the given name followed by , start run.
 */
package com.google.ik_sdk.consent

class StartRunLogMessage(private val name: String) : () -> String {
    override fun invoke(): String {
        return "$name, start run"
    }
}
