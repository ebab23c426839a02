package com.google.ik_sdk.billing

/**
 * Fixed message for the failed-billing branch of whenProductPurchased, the counterpart of
 * BillingSuccessSendLog.
 */
internal object WhenProductPurchasedLog : () -> Any {
    override fun invoke() = "onBillingFail send"
}
