/*
 * Produces an onInitError log line naming the held billing error code when it is invoked.
 */
package com.google.ik_sdk.billing

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

class LogInitError(private val errorCode: IKSdkBillingErrorCode) : () -> String {
    override fun invoke(): String {
        return "onInitError ${errorCode}"
    }
}
