/*
 * Builds a log line only when invoked, by putting "onBillingError " in front of the stored error
 * code.
 */
package com.google.ik_sdk.billing

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

class BillingErrorLogMessage (private val errorCode: IKSdkBillingErrorCode) :() -> String {

    override fun invoke() = "onBillingError " + errorCode


}
