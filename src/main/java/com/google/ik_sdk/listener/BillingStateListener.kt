package com.google.ik_sdk.listener

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

/**
 * The billing client's life events, as BillingManager reports them to the SDK.
 * (onPurchaseSuccess(productId, PurchaseInfo) belongs here too; it waits for
 * com.dortalor.android.sdk.billing.dto.PurchaseInfo to join the build.)
 */
interface BillingStateListener {
    fun onPurchaseError(error: IKSdkBillingErrorCode, cause: Throwable?)

    fun onBillingInitialized()

    fun onBillingDataSave(save: Boolean)

    fun onPurchaseHistoryRestored()
}
