/*
 * Formats the same start-show log line as ScreenShowStartLog for the given screen.
 */
package com.google.ik_sdk.ads3

import logging.LogFormatter

internal class ScreenStartShowLog(private val screenName: String) : () -> String {
    override fun invoke(): String = LogFormatter.format("screen=", screenName, " start show")
}
