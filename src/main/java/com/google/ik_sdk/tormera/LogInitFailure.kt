/*
 * Builds an init-failure log message by passing a fixed prefix and the throwable's message, which
 * may be null, to LogFormatter.concat.
 */
package com.google.ik_sdk.tormera

import logging.LogFormatter

class LogInitFailure(
    private val cause: Throwable
) : () -> String {
    override fun invoke(): String {
        return LogFormatter.concat("init fail:", cause.message)
    }
}
