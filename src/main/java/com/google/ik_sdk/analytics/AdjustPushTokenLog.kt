/*
 * Formats the push token through LogFormatter only when the message is requested.
 */
package com.google.ik_sdk.analytics

import logging.LogFormatter

class AdjustPushTokenLog(private val token: String) : () -> String {
    override fun invoke(): String = LogFormatter.format("setAdjustPushToken:", token)
}
