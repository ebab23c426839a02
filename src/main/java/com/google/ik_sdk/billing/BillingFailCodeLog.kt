/*
 * Builds, on demand, a log message with a leading space that names the billing failure code.
 */
package com.google.ik_sdk.billing

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

internal class BillingFailCodeLog(
    private val errorCode: IKSdkBillingErrorCode,
) : () -> String {
    override fun invoke() = " onBillingFail_ $errorCode"
}
