/*
 * Bundles an optional billing callback, a product id and a billing error code into one no-argument
 * function object.
 */
package com.google.ik_sdk.billing

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import callbacks.BillingCallback2

class BillingErrorNotifier2(
    private val callback: BillingCallback2?,
    private val productId: String,
    private val errorCode: IKSdkBillingErrorCode
) : () -> Unit{
    override fun invoke() {
    }
}
