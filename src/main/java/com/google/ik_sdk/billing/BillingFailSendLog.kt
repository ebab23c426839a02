/*
 * Log message supplier that always returns a fixed text about sending a billing failure.
 */
package com.google.ik_sdk.billing

object BillingFailSendLog : () -> String {
    override fun invoke(): String = "onBillingFail send"
}
