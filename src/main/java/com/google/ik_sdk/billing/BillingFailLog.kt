/*
 * Log message supplier that always returns the same fixed billing-failure text.
 */
package com.google.ik_sdk.billing

object BillingFailLog : () -> String {
    override fun invoke(): String = "onBillingFail"
}
