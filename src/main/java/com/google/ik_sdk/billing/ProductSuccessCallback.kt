/*
 * ProductBillingListener posts this on success, and its invoke has an empty body.
 */
package com.google.ik_sdk.billing

import callbacks.BillingCallback2

class ProductSuccessCallback(
    billingCallback: BillingCallback2?,
    private val productId: String
) : Function0<Unit> {

    override fun invoke() {
    }
}
