package com.dortalor.android.sdk.billing.dto

import com.android.billingclient.api.ProductDetails

/**
 * A store product as the SDK passes it on: id, type, title, the price as a number ([priceValue],
 * 0.0 while no store has priced it), the price in micros ([priceLong]) and its currency.
 */
data class SdkProductDetails(
    val productId: String,
    val productType: String?,
    val title: String?,
    val priceValue: Double,
    val priceLong: Long?,
    val currency: String?,
) {
    /** The store's product; the price fields stay empty where the store gives none. */
    constructor(details: ProductDetails) : this(details.productId, details.productType, null, 0.0, null, null)
}
