package com.google.ik_sdk.listener

import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

/** The billing client's life events, as BillingManager reports them to the SDK. */
interface BillingStateListener {
    fun onPurchaseSuccess(productId: String, info: PurchaseInfo?)

    fun onPurchaseError(error: IKSdkBillingErrorCode, cause: Throwable?)

    fun onBillingInitialized()

    fun onBillingDataSave(save: Boolean)

    fun onPurchaseHistoryRestored()
}
