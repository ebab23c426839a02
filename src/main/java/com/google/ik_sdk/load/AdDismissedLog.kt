package com.google.ik_sdk.load

import logging.LogFormatter

/**
 * Generic log line for dismissed ad: "{adName}, onAdDismissed".
 */
internal class AdDismissedLog(private val adName: String) : () -> String {
    /**
     * Formatted on each invoke from the adName fixed at construction.
     */
    override fun invoke(): String = LogFormatter.formatSuffix(adName, ", onAdDismissed")
}
