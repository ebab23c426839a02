/*
 * Builds, only when called, a log line that joins a productId= label with the given id.
 */
package com.google.ik_sdk.billing

import logging.LogFormatter

class ProductIdLog(
    val productId: String
) : () -> String {
    override fun invoke(): String =
        LogFormatter.concat("productId=", productId)
}
