/*
 * Lazily formats an error log message from the held exception's message, which may be null.
 */
package com.google.ik_sdk.ads3

import logging.LogFormatter

internal class ErrorLogLambda2(private val error: Exception) : Function0<String> {
    override fun invoke(): String {
        return LogFormatter.format("error ", error.message)
    }
}
