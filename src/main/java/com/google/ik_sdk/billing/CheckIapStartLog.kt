/*
 * Log message supplier marking the start of the suspending IAP check.
 */
package com.google.ik_sdk.billing

object CheckIapStartLog : () -> Any {
    override fun invoke(): Any = "checkIAPSuspend start run"
}
