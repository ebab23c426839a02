/*
 * Supplies, only when called, a log suffix that names the invalid billing context error code.
 */
package com.google.ik_sdk.billing

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

object BillingContextFailLog : () -> Any {
    fun messageSuffix(): String =
        " onBillingFail_ ${IKSdkBillingErrorCode.BILLING_CONTEXT_NOT_VALID}"
    override fun invoke(): Any = messageSuffix()
}
