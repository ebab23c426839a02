/*
 * Lazily formats the start-show log line for the given screen name.
 */
package com.google.ik_sdk.ads3

import logging.LogFormatter

internal class ScreenShowStartLog(private val screenName: String) : () -> String {
    override fun invoke(): String = LogFormatter.format("screen=", screenName, " start show")
}
