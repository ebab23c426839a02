/*
 * Builds, only when called, a log message saying the given product was already purchased.
 */
package com.google.ik_sdk.billing

import logging.LogFormatter

class AlreadyPurchasedLog(
    val productId: String
) : () -> String {
    override fun invoke(): String =
        LogFormatter.wrap("productId=", productId, " onProductAlreadyPurchased")
}
