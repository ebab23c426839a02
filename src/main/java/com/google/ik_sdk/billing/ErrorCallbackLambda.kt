/*
 * Bundles an optional purchase callback, a product id and a billing error code behind a
 * no-argument lambda interface.
 */
package com.google.ik_sdk.billing

import callbacks.BillingCallback2
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

internal class ErrorCallbackLambda(
    private var callback: BillingCallback2?,
    private val productId: String,
    private val errorCode: IKSdkBillingErrorCode
) : () -> Unit {
    override operator fun invoke() {
    }
}
