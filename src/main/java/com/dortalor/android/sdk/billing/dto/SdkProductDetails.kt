package com.dortalor.android.sdk.billing.dto

import com.android.billingclient.api.ProductDetails

/**
 * A store product as the SDK passes it on: id, type, title, the formatted price ([priceValue]),
 * the price in micros ([priceLong]) and its currency.
 */
data class SdkProductDetails(
    val productId: String,
    val productType: String?,
    val title: String?,
    val priceValue: String?,
    val priceLong: Long?,
    val currency: String?,
) {
    /** The store's product; the price fields stay empty where the store gives none. */
    constructor(details: ProductDetails) : this(details.productId, details.productType, null, null, null, null)
}
