/*
 * Formats the held list as a listConfigSub log line when it is invoked.
 */
package com.google.ik_sdk.billing

class LogConfigSubscriptions(private val configSubscriptions: ArrayList<String>) : () -> String {
    override fun invoke(): String {
        // The list is read at invoke time, so later changes to it show up.
        return "listConfigSub=${configSubscriptions}"
    }
}
