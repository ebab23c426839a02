package com.google.ik_sdk.billing

import callbacks.BillingCallback2
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

/** Log text of a bought product; built when the log asks for it. */
class PurchaseSuccessLog(private val productId: String) : () -> Any {
    override fun invoke(): Any = "purchase success $productId"
}

/** Log text of a failed purchase. */
class PurchaseFailLog(private val error: IKSdkBillingErrorCode) : () -> Any {
    override fun invoke(): Any = "purchase fail $error"
}

/** Tells [callback] (when set) that the purchase of [productId] failed with [error]. */
class PurchaseFailureCallback(
    private var callback: BillingCallback2?,
    private val productId: String,
    private val error: IKSdkBillingErrorCode,
) : () -> Unit {
    override operator fun invoke() {
        callback?.onError(productId, error)
    }
}
