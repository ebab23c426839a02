/*
 * Supplies the fixed log text for a billing success, as a lambda.
 */
package com.google.ik_sdk.billing

internal object BillingSuccessLog : () -> Any {
    override fun invoke() = "onBillingSuccess"
}
