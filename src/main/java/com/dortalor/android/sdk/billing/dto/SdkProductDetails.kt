package com.dortalor.android.sdk.billing.dto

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
)
