/*
 * Suspending helper that passes a billing error code to the callback's onError.
 */
package com.google.ik_sdk.billing

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

private suspend fun BillingErrorCallback.reportError(errorCode: IKSdkBillingErrorCode) {
    onError(errorCode)
}
