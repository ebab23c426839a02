/*
 * Supplies the fixed log text for a product that was already purchased.
 */
package com.google.ik_sdk.billing

private object ProductAlreadyPurchasedLog : () -> Any {
    override fun invoke() = " onProductAlreadyPurchased"
}
