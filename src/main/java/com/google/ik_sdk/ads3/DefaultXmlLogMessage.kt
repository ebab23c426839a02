package com.google.ik_sdk.ads3

import com.google.ik_sdk.ads4.boolToStatus

/** "getDefaultXml otherConfig=<status>": whether the default XML held other config data. */
internal class DefaultXmlLogMessage(private val otherConfig: String) : () -> String {
    override fun invoke(): String = "getDefaultXml otherConfig=${otherConfig.isNotEmpty().boolToStatus()}"
}
