package com.google.ik_sdk.billing

import logging.LogFormatter

/**
 * Builds the log message for the start of handling a purchase.
 */
class HandlePurchaseLogLambda(val purchaseInfo: String) : Function0<String> {

    /**
     * The prefix ends with a space, so "p1" yields "handlePurchase start run p1".
     */
    override fun invoke(): String = LogFormatter.concat("handlePurchase start run ", purchaseInfo)
}
