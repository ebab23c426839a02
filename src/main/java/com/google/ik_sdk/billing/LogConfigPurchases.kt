/*
 * Formats the held list as a listConfigPur log line when it is invoked.
 */
package com.google.ik_sdk.billing

class LogConfigPurchases(private val configPurchases: ArrayList<String>) : () -> String {
    override fun invoke(): String {
        // The list is read at invoke time, so later changes to it show up.
        return "listConfigPur=${configPurchases}"
    }

}
