package com.google.ik_sdk.billing

/** Log text for a restored purchase history. */
internal object StringKey : () -> String {
    override fun invoke(): String = "onPurchaseHistoryRestored"
}
