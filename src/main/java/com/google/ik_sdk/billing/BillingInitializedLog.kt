/*
 * Supplies a fixed log message, built only when the logger invokes it.
 */
package com.google.ik_sdk.billing

internal object BillingInitializedLog : () -> String {
    override fun invoke(): String = "onBillingInitialized"
}
