/*
 * Builds the purchases-error log message from the error code's string form.
 */
package com.google.ik_sdk.billing

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

internal class PurchasesErrorLog(
    private val code: IKSdkBillingErrorCode,
) : () -> String {
    override fun invoke(): String = "onPurchasesError $code"
}
