/*
 * Supplies the fixed message logged when purchase data is empty.
 */
package com.google.ik_sdk.billing

internal object PurchaseDataEmptyLog : () -> String {
    override fun invoke(): String = "purchaseData empty"
}
