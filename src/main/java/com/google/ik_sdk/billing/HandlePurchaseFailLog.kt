/*
 * Builds, only when called, a log line for a purchase-handling failure, naming the error code
 * through its string form.
 */
package com.google.ik_sdk.billing

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

class HandlePurchaseFailLog(
    val code: IKSdkBillingErrorCode
) : () -> String {
    override fun invoke(): String =
        "handlePurchase onBillingFail_ $code"
}
