/*
 * A singleton function object that returns the fixed log message "start run" on every call.
 */
package com.google.ik_sdk.billing

object StartRunLog2 : () -> String {
    override fun invoke(): String {
        return "start run"
    }
}
