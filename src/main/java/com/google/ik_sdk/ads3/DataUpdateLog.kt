/*
 * Produces a deferred log message that says whether new data arrived.
 */
package com.google.ik_sdk.ads3

internal class DataUpdateLog(
    private val dataUpdate: Boolean
) : () -> String {
    override fun invoke(): String {
        return "newDataUpdate=${dataUpdate}"
    }
}
