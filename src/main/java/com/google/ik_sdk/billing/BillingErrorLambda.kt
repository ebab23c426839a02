/*
 * A function object built from an action and a billing error code; calling it constructs an
 * IKBillingError from the code and never returns normally.
 */
package com.google.ik_sdk.billing

import callbacks.Action
import com.dortalor.android.sdk.data.dto.pub.IKBillingError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

class BillingErrorLambda(cb: Action?, private val errorCode: IKSdkBillingErrorCode) : () -> Nothing {
    override fun invoke(): Nothing {
        IKBillingError(errorCode)
        throw NullPointerException()
    }
}
