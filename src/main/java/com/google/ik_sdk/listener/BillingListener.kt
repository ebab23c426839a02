package com.google.ik_sdk.listener

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

/** Hears how one product's purchase ended: bought, or the error that stopped it. */
interface BillingListener {
    fun onBillingSuccess(productId: String)

    fun onBillingError(productId: String, error: IKSdkBillingErrorCode)
}
