/*
 * Lazily builds a log line naming the screen where showing an ad failed.
 */
package com.google.ik_sdk.ads3

import logging.LogFormatter

class ShowFailLogMessage(private val screen: String) : () -> String {
    override fun invoke(): String =
        LogFormatter.concat("screen=", screen, " onAdsShowFail")
}
