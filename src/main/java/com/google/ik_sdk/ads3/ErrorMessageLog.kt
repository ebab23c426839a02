/*
 * Builds a log line on invoke holding the exception's message, which may be null.
 */
package com.google.ik_sdk.ads3

import logging.LogFormatter

class ErrorMessageLog(private val exception: Exception) : () -> String {

    override fun invoke(): String {
        return LogFormatter.joinTwo("onError = ", exception.message)

    }

}
