/*
 * Builds, only when invoked, a log line saying whether the config map string is non-empty.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.ads4.CoroutineUtils

/** "configMap=<status>" */
internal class ConfigMapLogger(private val configMap: String) : () -> String {
    override fun invoke(): String {
        val status = CoroutineUtils.boolToStatus(configMap.isNotEmpty())
        return "configMap=$status"
    }
}
