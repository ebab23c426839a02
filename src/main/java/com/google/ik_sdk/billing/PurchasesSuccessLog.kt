/*
 * Supplies the fixed log message for a successful purchases callback.
 */
package com.google.ik_sdk.billing

internal object PurchasesSuccessLog : () -> String {
    override fun invoke(): String = "onPurchasesSuccess"
}
