/*
 * Builds a log line on invoke reporting a premium-user error for the given screen.
 */
package com.google.ik_sdk.ads3

import logging.LogFormatter

class PremiumErrorLog2(private val screenName: String) : () -> String {

    override fun invoke(): String {
        return LogFormatter.joinThree("screen=", screenName, " error user premium")

    }

}
