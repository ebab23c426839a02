/*
 * Builds a deferred log line noting that a screen's error context was null.
 */
package com.google.ik_sdk.ads3

import logging.LogFormatter

internal class NullErrorContextLogMessage constructor(private val screenId: String) : () -> String {
    override fun invoke(): String {
        return LogFormatter.concat3("screen=", screenId, " error context null")
    }
}
