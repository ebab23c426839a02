/*
 * Lazily builds the Applovin init-failure log text from the cause's message.
 */
package com.google.ik_sdk.ads7

import logging.LogFormatter

internal class ApplovinInitFailMessage(private val cause: Throwable) : () -> String {
    override fun invoke(): String = LogFormatter.format("Applovin init fail:", cause.message)
}
