/*
 * Zero-argument lambda carrying a product id and a billing error code. Its invoke body is empty,
 * so calling it has no effect.
 */
package com.google.ik_sdk.billing

import callbacks.BillingCallback2
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

class NoOpErrorLambda(
    callback: BillingCallback2?,
    val productId: String,
    val code: IKSdkBillingErrorCode
) : () -> Unit {
    var callback: BillingCallback2? = null

    override fun invoke() {
    }
}
