/*
 * Supplies the fixed log text for when a billing success is sent.
 */
package com.google.ik_sdk.billing

internal object BillingSuccessSendLog : () -> Any {
    override fun invoke() = "onBillingSuccess send"
}
