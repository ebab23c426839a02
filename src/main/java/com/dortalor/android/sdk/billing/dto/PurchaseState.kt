package com.dortalor.android.sdk.billing.dto

/** A purchase's state by its index in the purchase JSON's "purchaseState" field. */
enum class PurchaseState {
    PurchasedSuccessfully,
    Canceled,
    Refunded,
    SubscriptionExpired
}
