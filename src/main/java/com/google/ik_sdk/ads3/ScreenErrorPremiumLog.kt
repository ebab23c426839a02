/*
 * Lazily formats a log line reporting a user-premium error for the given screen.
 */
package com.google.ik_sdk.ads3

import logging.LogFormatter

internal class ScreenErrorPremiumLog(private val screenName: String) : () -> String {
    override fun invoke(): String = LogFormatter.format("screen=", screenName, " error user premium")
}
