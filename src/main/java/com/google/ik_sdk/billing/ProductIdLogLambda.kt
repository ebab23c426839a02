package com.google.ik_sdk.billing

import logging.LogFormatter

/**
 * Builds the product ID log message.
 */
class ProductIdLogLambda(private val productId: String) : Function0<String> {

    /**
     * For example, productId "abc" yields "productId=abc".
     */
    override fun invoke(): String = LogFormatter.concat("productId=", productId)
}
