/*
 * Formats, on demand, the same text as NullErrorContextLogMessage2: the screen, then an error
 * context null note.
 */
package com.google.ik_sdk.ads3

import logging.LogFormatter

class NullErrorContextMessage2(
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
