/*
 * Builds the onAdImpression log line for a screen through LogFormatter when invoked.
 */
package com.google.ik_sdk.load

import logging.LogFormatter

internal class ImpressionLogLambda(
    private val screenName: String
) : () -> String {
    override fun invoke(): String {
        return LogFormatter.format(screenName, ", onAdImpression")
    }
}
