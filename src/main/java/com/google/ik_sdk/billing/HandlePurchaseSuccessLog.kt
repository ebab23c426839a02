/*
 * Builds, only when called, a log line from the log formatter that reports a successful purchase
 * for a product id.
 */
package com.google.ik_sdk.billing

import logging.LogFormatter

class HandlePurchaseSuccessLog(
    val productId: String
) : () -> String {
    override fun invoke(): String =
        LogFormatter.concat("handlePurchase onBillingSuccess_ productId=", productId)
}
