/*
 * Builds a log message naming the run being started, only when it is invoked.
 */
package com.google.ik_sdk.billing

class StartRunLog(private val runName: String) : () -> String {
    override fun invoke() = "start run $runName"
}
