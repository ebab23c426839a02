package com.dortalor.android.sdk.data.dto.sdk.data

/**
 * A purchase the SDK remembers: its order id and when it ends.
 */
data class UserBillingDetail(
    var orderId: String? = null,
    var endDate: String? = null,
)
