/*
 * Builds a start log line for the given tag, which defaults to inter_custom.
 */
package com.google.ik_sdk.load

import logging.LogFormatter

internal class InterCustomStartLogLambda(
    private val tag: String = "inter_custom"
) : () -> String {
    override fun invoke(): String {
        return LogFormatter.format(tag, ", start")
    }
}
