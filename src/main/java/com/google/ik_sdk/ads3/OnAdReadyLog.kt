/*
 * Lazily builds the onAdReady log message for the given screen name.
 */
package com.google.ik_sdk.ads3

import logging.LogFormatter

class OnAdReadyLog(private val screen: String) : Function0<String> {
    override fun invoke(): String {
        return LogFormatter.callback("screen=", screen, " onAdReady")
    }
}
