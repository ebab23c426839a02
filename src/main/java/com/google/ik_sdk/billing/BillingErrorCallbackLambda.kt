/*
 * Holds a product id and an optional billing error code as a no-argument function object built
 * from a BillingCallback.
 */
package com.google.ik_sdk.billing

import callbacks.BillingCallback
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

internal class BillingErrorCallbackLambda(
    callback: BillingCallback,
    private val productId: String,
    private val errorCode: IKSdkBillingErrorCode?
) : () -> Unit {
    override fun invoke() {
        // No action.
    }
}
