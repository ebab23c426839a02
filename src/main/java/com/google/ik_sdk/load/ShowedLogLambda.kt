/*
 * Builds the onAdShowed log line for a screen; ShowAdCallback logs it on reward.
 */
package com.google.ik_sdk.load

import logging.LogFormatter

internal class ShowedLogLambda(
    private val screenName: String
) : () -> String {
    override fun invoke(): String {
        return LogFormatter.format(screenName, ", onAdShowed")
    }
}
