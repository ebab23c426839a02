/*
 * Lazily builds a log line naming the screen whose ad was dismissed.
 */
package com.google.ik_sdk.ads3

import logging.LogFormatter

class DismissLogMessage2(private val screen: String) : () -> String {
    override fun invoke(): String =
        LogFormatter.concat("screen=", screen, " onAdsDismiss")
}
