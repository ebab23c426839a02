/*
 * Builds a deferred log line stating whether other config data from the default XML is present.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.ads4.CoroutineUtils
import logging.LogFormatter

internal class OtherConfigLogMessage constructor(private val configData: String) : () -> String {
    override fun invoke(): String {
        // Any non-empty string, even whitespace, counts as present.
        val statusText = CoroutineUtils.boolToStatus(configData.length > 0)
        return LogFormatter.concat("getDefaultXml_ otherConfigData=", statusText)
    }
}
