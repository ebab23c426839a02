/*
 * Builds the log line that marks the start of a run for the given label.
 */
package com.google.ik_sdk.load

internal class StartRunLogMessage(private val label: String) : () -> String {
    override fun invoke(): String = "$label, start run"
}
