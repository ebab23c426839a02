/*
 * Builds the log line recorded when a failed show falls through to the custom fallback display.
 */
package com.google.ik_sdk.load

import logging.LogFormatter

internal class ShowFailedCustomLogLambda(
    private val screenName: String
) : () -> String {
    override fun invoke(): String {
        return LogFormatter.format(screenName, ", onAdShowFailed start showCustom")
    }
}
