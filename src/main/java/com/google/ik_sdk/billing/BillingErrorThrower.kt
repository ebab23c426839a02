/*
 * Holds an IKSdkBillingErrorCode for later use as a no-argument function. The IKBillingError that
 * invoke builds is not returned or stored, and invoke never returns normally.
 */
package com.google.ik_sdk.billing

import callbacks.SubscriptionStateListener
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

/**
 * Builds the billing error, then fails with a NullPointerException.
 */
class BillingErrorThrower(
    callback: SubscriptionStateListener?,
    private val errorCode: IKSdkBillingErrorCode
) : Function0<Unit> {

    override fun invoke() {
        IKBillingError(errorCode)
        throw NullPointerException()
    }
}
