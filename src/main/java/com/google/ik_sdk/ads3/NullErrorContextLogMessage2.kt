/*
 * Formats, on demand, a log line saying the error context was null for the given screen.
 */
package com.google.ik_sdk.ads3

import logging.LogFormatter

class NullErrorContextLogMessage2(
    private val screen: String
) : () -> String {
    override fun invoke(): String {
        return LogFormatter.format(
            "screen=",
            screen,
            " error context null"
        )
    }
}
