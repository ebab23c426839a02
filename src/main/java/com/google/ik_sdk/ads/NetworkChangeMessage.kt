/*
 * Log message whose text comes from LogFormatter and the flag when invoked.
 */
package com.google.ik_sdk.ads

import logging.LogFormatter

class NetworkChangeMessage(val networkChanged: Boolean) : () -> String {

    override fun invoke(): String = LogFormatter.format("onNetworkChange:", networkChanged)
}
