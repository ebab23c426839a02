package com.dortalor.android.sdk.data.dto.pub

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

/**
 * A billing failure as the SDK reports it: a code and a message.
 */
data class IKBillingError(val code: Int, val message: String) {
    constructor(errorCode: IKSdkBillingErrorCode) : this(errorCode.code, errorCode.message)
}
