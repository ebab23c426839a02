/*
 * Builds a log line whose billing status depends on whether the purchase list is empty.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.ads4.CoroutineUtils

class UserBillingMessage(private val purchases: ArrayList<*>) : () -> String {

    override fun invoke(): String =
        "${"getUserBilling="}${CoroutineUtils.boolToStatus(purchases.isNotEmpty())}"
}
