/*
 * Builds the text "screen=<screen> onAdsDismiss" lazily, each time it is invoked.
 */
package com.google.ik_sdk.ads3

import logging.LogFormatter

class DismissLogMessage(private val screen: String) : Function0<String> {
    override fun invoke(): String = LogFormatter.concat("screen=", this.screen, " onAdsDismiss")
}
