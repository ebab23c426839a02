package com.google.ik_sdk.runtime

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

/** Hears how one in-app purchase ended: bought, or the error that stopped it. */
interface BillingListener {
    fun onBillingSuccess(productId: String)

    fun onBillingFailure(productId: String, error: IKSdkBillingErrorCode)
}
