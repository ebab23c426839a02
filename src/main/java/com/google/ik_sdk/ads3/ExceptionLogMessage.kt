/*
 * Turns an exception's message into a deferred log line prefixed with Exception=.
 */
package com.google.ik_sdk.ads3

import logging.LogFormatter

internal class ExceptionLogMessage constructor(private val exception: Exception) : () -> String {
    override fun invoke(): String {
        val exception_message = exception.message
        return LogFormatter.concat("Exception=", exception_message)
    }
}
